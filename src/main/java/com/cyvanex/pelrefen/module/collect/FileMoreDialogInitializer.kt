/*
 * Configures the more-actions bottom sheet for one collected file. Layout and dimming are set as
 * soon as the initializer is invoked, while all view binding waits inside the dialog's action,
 * which receives the view binding and keeps the earlier action running first. The bound sheet
 * shows the file's icon, name, size and time. Its rows are wired to listeners that all receive the
 * same file bean and the owning CollectFileListActivity, with the download and delete rows using
 * kind 0.
 */
package com.cyvanex.pelrefen.module.collect

import android.text.TextUtils
import android.view.View
import com.welsalia.common.module.CommonClickListener
import com.welsalia.common.module.mine.debugtools.janklog.DialogActionClickListener
import com.welsalia.plugin.utils.ObfuscateHelper
import com.bumptech.glide.Glide
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogFileMoreBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import util.FileSizeUtils
import app.listeners.DeleteClickListener

/**
 * Implemented as a Function1 over the bottom dialog, so it can be passed wherever such a
 * configuration lambda is expected.
 */
class FileMoreDialogInitializer(private val fileBean: HomeFileListBean, private val activity: CollectFileListActivity) :
    Function1<CommonBottomDialog<DialogFileMoreBinding>, Unit> {
    override fun invoke(dialog: CommonBottomDialog<DialogFileMoreBinding>) {
        dialog.layoutId = R.layout.dialog_file_more
        // A dim amount of 0 leaves the screen behind the sheet undarkened.
        dialog.setDimAmount(0F)
        // The previous action is captured before it is replaced. Calling dialog.action inside the
        // new lambda would call the lambda itself and recurse.
        val cancel = dialog.action
        dialog.action = { viewDialog, popup ->
            cancel?.invoke(viewDialog, popup)
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            // Icon by file name; two groups load a preview from the file URL instead
            if (fileBean.isFolder?.equals("") == true) {
                // Folders stop the chain here. Later branches are tested in order and the first
                // match wins; each uses name!!, which throws a NullPointerException when the name
                // is null.
                viewDialog.imgLogo.setImageResource(R.drawable.icon_item_file)
            } else if (fileBean.name.let { it!!.endsWith("") } || fileBean.name.let { it!!.endsWith("") }) {
                viewDialog.imgLogo.setImageResource(R.drawable.icon_item_word)
            } else if (fileBean.name.let { it!!.endsWith("") } || fileBean.name.let { it!!.endsWith("") }) {
                viewDialog.imgLogo.setImageResource(R.drawable.icon_item_excel)
            } else if (fileBean.name.let { it!!.endsWith("") }) {
                viewDialog.imgLogo.setImageResource(R.drawable.icon_item_pdf)
            } else if (fileBean.name.let { it!!.endsWith("") } || fileBean.name.let { it!!.endsWith("") }) {
                viewDialog.imgLogo.setImageResource(R.drawable.icon_item_ppt)
            } else if (fileBean.name.let { it!!.endsWith("") } || fileBean.name.let { it!!.endsWith("") } || fileBean.name.let { it!!.endsWith("") } || fileBean.name.let { it!!.endsWith("") }) {
                // A preview is loaded only when a URL exists and the computed size is above 0, and
                // the placeholder shows until Glide finishes. Glide.with(dialog) ties the request
                // to the sheet's fragment lifecycle.
                if (fileBean.fileUrlString != null && FileSizeUtils.getFileSize(fileBean) > 0) {
                    Glide.with(dialog).load(fileBean.fileUrlString).placeholder(R.drawable.icon_item_img)
                        .into(viewDialog.imgLogo)
                } else {
                    viewDialog.imgLogo.setImageResource(R.drawable.icon_item_img)
                }
            } else if (fileBean.name.let { it!!.endsWith("") } || fileBean.name.let { it!!.endsWith("") } || fileBean.name.let { it!!.endsWith("") } || fileBean.name.let { it!!.endsWith("") }) {
                // Same rule as the image group, with the video icon serving both as placeholder
                // and as fallback.
                if (fileBean.fileUrlString != null && FileSizeUtils.getFileSize(fileBean) > 0) {
                    Glide.with(dialog).load(fileBean.fileUrlString).placeholder(R.drawable.icon_item_video)
                        .into(viewDialog.imgLogo)
                } else {
                    viewDialog.imgLogo.setImageResource(R.drawable.icon_item_video)
                }
            } else if (fileBean.name.let { it!!.endsWith("") } || fileBean.name.let { it!!.endsWith("") } || fileBean.name.let { it!!.endsWith("") }) {
                viewDialog.imgLogo.setImageResource(R.drawable.icon_item_music)
            } else {
                // Names that match no group get the unknown-file icon.
                viewDialog.imgLogo.setImageResource(R.drawable.icon_file_unknow)
            }
            viewDialog.tvName.text = fileBean.name
            if (!TextUtils.isEmpty(fileBean.sizeMb)) {
                viewDialog.tvSize.text = fileBean.sizeMb
                viewDialog.tvSize.visibility = View.VISIBLE
            } else {
                // An empty or null sizeMb hides the size text with GONE, so it takes no space in
                // the layout.
                viewDialog.tvSize.visibility = View.GONE
            }
            viewDialog.tvTime.text = fileBean.createTime
            viewDialog.tvCollect.text = ObfuscateHelper.decode("", "")
            viewDialog.tvDelete.visibility = View.GONE
            viewDialog.tvCollect.setOnClickListener(CommonClickListener(3, activity, fileBean))
            viewDialog.tvMove.setOnClickListener(DialogActionClickListener(activity, fileBean, dialog, 1))
            viewDialog.tvCopy.setOnClickListener(DeleteClickListener(1, activity, fileBean, dialog))
            viewDialog.tvRename.setOnClickListener(ClickRouter(activity, fileBean, 0))
            viewDialog.tvDownlaod.setOnClickListener(CollectFileActionClickListener(fileBean, dialog, activity, 0))
            viewDialog.tvDelete.setOnClickListener(CollectFileDeleteClickListener(activity, fileBean, 0))
        }
    }
}
