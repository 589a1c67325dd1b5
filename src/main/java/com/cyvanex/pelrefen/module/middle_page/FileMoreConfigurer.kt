/*
 * Sets up the bottom sheet for one file or folder. It shows the icon, name, size and time, shows
 * the download row only when the bean has a file path, and wires each row. Collect, move and copy
 * go to handlers in other modules. Rename and delete close this sheet and open their own dialog,
 * which holds itself in a reference created here. Download closes the sheet, stores the bean as
 * the fragment's selected file, shows the progress dialog and asks for an object store token.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.text.TextUtils
import android.view.View
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogDeleteFileBinding
import com.cyvanex.pelrefen.databinding.DialogFileMoreBinding
import com.cyvanex.pelrefen.databinding.DialogRenameFileBinding
import com.cyvanex.pelrefen.module.collect.ClickRouter
import com.cyvanex.pelrefen.module.collect.CollectFileActionClickListener
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import com.rainy.dialog.buttom.CommonBottomDialog
import com.welsalia.common.module.mine.debugtools.launchlog.LaunchLogDetailClickListener
import kotlin.jvm.internal.Ref

/** The folder browser's "more" sheet: collect, move, copy, rename, download and delete of one file or folder. */
class FileMoreConfigurer(private val fileBean: HomeFileListBean, private val fragment: MiddlePageFragment) :
    (CommonBottomDialog<DialogFileMoreBinding>) -> Unit {
    override fun invoke(dialog: CommonBottomDialog<DialogFileMoreBinding>) {
        dialog.layoutId = R.layout.dialog_file_more
        // A zero dim amount leaves the page behind the sheet undimmed.
        dialog.setDimAmount(0F)
        // An empty isFolder marks a folder, as HomePageViewModel.FOLDER does. Folders get the
        // folder icon and lose the move row.
        dialog.action = { b, _ ->
            b.imgLogo.setImageResource(if (fileBean.isFolder == "") R.drawable.icon_item_file else R.drawable.icon_file_unknow)
            b.tvName.text = fileBean.name
            b.tvSize.text = fileBean.sizeMb
            b.tvTime.text = fileBean.createTime
            b.tvDownlaod.visibility = if (TextUtils.isEmpty(fileBean.filePath)) View.GONE else View.VISIBLE
            if (fileBean.isFolder == "") b.tvMove.visibility = View.GONE
            b.lyCancle.setOnClickListener { dialog.dismiss() }
            b.tvCollect.setOnClickListener(ClickRouter(fragment, fileBean, 1))
            b.tvMove.setOnClickListener(CollectFileActionClickListener(fragment, fileBean, dialog, 2))
            b.tvCopy.setOnClickListener(LaunchLogDetailClickListener(fragment, fileBean, dialog, 1))
            b.tvRename.setOnClickListener {
                dialog.dismiss()
                // The reference is filled after create returns, so the rename dialog's buttons can
                // dismiss it when tapped.
                val ref = Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>()
                ref.element = DialogFactory.create(RenameDialogSetup(fileBean, fragment, ref))
                ref.element.show(fragment)
            }
            b.tvDownlaod.setOnClickListener {
                dialog.dismiss()
                // The bean is stored before the progress dialog opens and the token request
                // starts.
                fragment.selectedFile = fileBean
                fragment.showUploadDialog()
                fragment.getPageViewModel().fetchOssToken()
            }
            b.tvDelete.setOnClickListener {
                dialog.dismiss()
                // Same pattern as rename: the reference lets the delete dialog dismiss itself.
                val ref = Ref.ObjectRef<CommonBindDialog<DialogDeleteFileBinding>>()
                ref.element = DialogFactory.create(DeleteFileDialogConfigurer(fileBean, fragment, ref))
                ref.element.show(fragment)
            }
        }
    }
}
