/*
 * Fills in a bottom sheet for one file's extra actions. It sets the layout and turns off dimming,
 * then installs an action that runs with the bound views. The action picks an icon, fills in the
 * name, size and time, and wires each button either to a view model call or to another click
 * listener. Most buttons close the sheet afterwards.
 */
package com.pelrefen.module.filelist

import android.text.TextUtils
import android.view.View
import com.welsalia.plugin.utils.ObfuscateHelper
import com.bumptech.glide.Glide
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogFileMoreBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import app.click.ClickActionListener

class FileMoreDialogShowLambda(
    private val fileBean: HomeFileListBean,
    private val owner: DiskFileListActivity,
) : (CommonBottomDialog<DialogFileMoreBinding>) -> Unit {
    override fun invoke(
        bottomDialog: CommonBottomDialog<DialogFileMoreBinding>,
    ) {
        bottomDialog.layoutId = R.layout.dialog_file_more
        // A dim amount of 0 leaves the screen behind the sheet undimmed.
        bottomDialog.setDimAmount(0f)
        // Runs with the sheet's binding once it is inflated; the second argument is not used.
        bottomDialog.action = { binding, _ ->
            val randomValue = Math.random()
            if ((randomValue > 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            when {
                fileBean.isFolder == "" -> {
                    binding.imgLogo.setImageResource(R.drawable.icon_item_file)
                }
                fileBean.name.equals("", ignoreCase = true) || fileBean.name.equals("", ignoreCase = true) -> {
                    binding.imgLogo.setImageResource(R.drawable.icon_item_excel)
                }
                fileBean.name.equals("", ignoreCase = true) || fileBean.name.equals("", ignoreCase = true) -> {
                    binding.imgLogo.setImageResource(R.drawable.icon_item_word)
                }
                fileBean.name.equals("", ignoreCase = true) -> {
                    binding.imgLogo.setImageResource(R.drawable.icon_item_pdf)
                }
                fileBean.name.equals("", ignoreCase = true) || fileBean.name.equals("", ignoreCase = true) -> {
                    binding.imgLogo.setImageResource(R.drawable.icon_item_ppt)
                }
                fileBean.name.equals("", ignoreCase = true) ||
                        fileBean.name.equals("", ignoreCase = true) ||
                        fileBean.name.equals("", ignoreCase = true) ||
                        fileBean.name.equals("", ignoreCase = true) -> {
                    // For image items, Glide loads fileUrlString into the logo with the image icon
                    // as placeholder; a null or empty URL sets the icon directly without a
                    // request.
                    if (fileBean.fileUrlString != null && fileBean.fileUrlString!!.isNotEmpty()) {
                        Glide.with(bottomDialog).load(fileBean.fileUrlString)
                            .placeholder(R.drawable.icon_item_img)
                            .into(binding.imgLogo)
                    } else {
                        binding.imgLogo.setImageResource(R.drawable.icon_item_img)
                    }
                }
                fileBean.name.equals("", ignoreCase = true) || fileBean.name.equals("", ignoreCase = true) ||
                        fileBean.name.equals("", ignoreCase = true) || fileBean.name.equals("", ignoreCase = true) -> {
                    // Video items work the same way, using the video icon as both placeholder and
                    // fallback.
                    if (fileBean.fileUrlString != null && fileBean.fileUrlString!!.isNotEmpty()) {
                        Glide.with(bottomDialog).load(fileBean.fileUrlString)
                            .placeholder(R.drawable.icon_item_video)
                            .into(binding.imgLogo)
                    } else {
                        binding.imgLogo.setImageResource(R.drawable.icon_item_video)
                    }
                }
                fileBean.name.equals("", ignoreCase = true) || fileBean.name.equals("", ignoreCase = true) ||
                        fileBean.name.equals("", ignoreCase = true) -> {
                    binding.imgLogo.setImageResource(R.drawable.icon_item_music)
                }
                else -> {
                    binding.imgLogo.setImageResource(R.drawable.icon_file_unknow)
                }
            }
            binding.tvName.text = fileBean.name

            if (!TextUtils.isEmpty(fileBean.sizeMb)) {
                binding.tvSize.text = fileBean.sizeMb
                binding.tvSize.visibility = View.VISIBLE
            } else {
                binding.tvSize.visibility = View.GONE
            }
            binding.tvTime.text = fileBean.createTime


            if (fileBean.isFolder == "") {
                binding.tvCollect.visibility = View.GONE
                binding.tvMove.visibility = View.GONE
                binding.tvDownlaod.visibility = View.GONE
            }
            binding.tvCollect.setOnClickListener {
                // The id must be non-null, or the !! throws before any request is made; the sheet
                // closes right after the call.
                owner.viewModel.collectFile(owner.userId, fileBean.id!!)
                bottomDialog.dismiss()
            }
            binding.tvMove.setOnClickListener {
                // Move and copy also pass the sheet to their listeners, and still dismiss it here
                // once the listener returns.
                ClickActionListener(1, owner, fileBean, bottomDialog).onClick(it)
                bottomDialog.dismiss()
            }
            binding.tvCopy.setOnClickListener {
                MoveCopyClickListener(fileBean, owner, bottomDialog).onClick(it)
                bottomDialog.dismiss()
            }
            binding.tvRename.setOnClickListener {
                // Unlike the other actions, rename and download do not dismiss the sheet in this
                // handler.
                FileListClickListener(0, owner, fileBean).onClick(it)
            }
            binding.tvDownlaod.setOnClickListener {
                FileItemClickListener(fileBean, owner, bottomDialog).onClick(it)
            }
            binding.tvDelete.setOnClickListener {
                // Delete also needs a non-null id and closes the sheet after starting the removal.
                owner.viewModel.removeFile(owner.userId, fileBean.id!!)
                bottomDialog.dismiss()
            }
            binding.lyCancle.setOnClickListener { bottomDialog.dismiss() }
        }
    }
}
