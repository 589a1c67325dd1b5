package com.pelrefen.module.filelist

import android.text.TextUtils
import android.view.View
import com.welsalia.plugin.utils.ObfuscateHelper
import com.bumptech.glide.Glide
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogFileMoreBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class FileMoreDialogShowLambda(
    private val fileBean: HomeFileListBean,
    private val owner: DiskFileListActivity,
) : (CommonBottomDialog<DialogFileMoreBinding>) -> Unit {
    override fun invoke(
        bottomDialog: CommonBottomDialog<DialogFileMoreBinding>,
    ) {
        bottomDialog.g(R.layout.dialog_file_more)
        bottomDialog.d(0f)
        bottomDialog.o = { binding, _ ->
            val randomValue = Math.random()
            if ((randomValue > 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            when {
                fileBean.isFolder == "" -> {
                    binding.imgLogo.setImageResource(R.drawable.ic_file_folder_list)
                }
                fileBean.name.equals("", ignoreCase = true) || fileBean.name.equals("", ignoreCase = true) -> {
                    binding.imgLogo.setImageResource(R.drawable.ic_file_xls_list)
                }
                fileBean.name.equals("", ignoreCase = true) || fileBean.name.equals("", ignoreCase = true) -> {
                    binding.imgLogo.setImageResource(R.drawable.ic_file_doc_list)
                }
                fileBean.name.equals("", ignoreCase = true) -> {
                    binding.imgLogo.setImageResource(R.drawable.ic_file_pdf_list)
                }
                fileBean.name.equals("", ignoreCase = true) || fileBean.name.equals("", ignoreCase = true) -> {
                    binding.imgLogo.setImageResource(R.drawable.ic_file_ppt_list)
                }
                fileBean.name.equals("", ignoreCase = true) ||
                        fileBean.name.equals("", ignoreCase = true) ||
                        fileBean.name.equals("", ignoreCase = true) ||
                        fileBean.name.equals("", ignoreCase = true) -> {
                    if (fileBean.fileUrlString != null && fileBean.fileUrlString!!.isNotEmpty()) {
                        Glide.with(bottomDialog).load(fileBean.fileUrlString)
                            .f(R.drawable.ic_file_image_list)
                            .into(binding.imgLogo)
                    } else {
                        binding.imgLogo.setImageResource(R.drawable.ic_file_image_list)
                    }
                }
                fileBean.name.equals("", ignoreCase = true) || fileBean.name.equals("", ignoreCase = true) ||
                        fileBean.name.equals("", ignoreCase = true) || fileBean.name.equals("", ignoreCase = true) -> {
                    if (fileBean.fileUrlString != null && fileBean.fileUrlString!!.isNotEmpty()) {
                        Glide.with(bottomDialog).load(fileBean.fileUrlString)
                            .f(R.drawable.ic_file_video_list)
                            .into(binding.imgLogo)
                    } else {
                        binding.imgLogo.setImageResource(R.drawable.ic_file_video_list)
                    }
                }
                fileBean.name.equals("", ignoreCase = true) || fileBean.name.equals("", ignoreCase = true) ||
                        fileBean.name.equals("", ignoreCase = true) -> {
                    binding.imgLogo.setImageResource(R.drawable.ic_file_mp3_list)
                }
                else -> {
                    binding.imgLogo.setImageResource(R.drawable.ic_file_other_list)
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
                owner.viewModel.shareUploadFile(fileBean)
            }
            binding.tvMove.setOnClickListener {
                owner.limitUtil.isCallNum(owner.parent, 4)
                owner.intentActivity<DiskMoveFileActivity>(intArrayOf(
                    2,
                    owner.rootId
                ), fileBean)
                bottomDialog.dismiss()
            }
            binding.tvCopy.setOnClickListener {
                owner.limitUtil.isCallNum(owner.parent, 3)
                owner.onGoCopyOrMoveFile(fileBean, 1)
                bottomDialog.dismiss()
            }
            binding.tvRename.setOnClickListener {
                owner.onRename(fileBean)
            }
            binding.tvDownlaod.setOnClickListener {
                owner.onDownload(fileBean, bottomDialog)
            }
            binding.tvDelete.setOnClickListener {
                owner.onDeleteSelect(fileBean)
            }
        }
    }
}
