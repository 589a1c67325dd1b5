/*
 * Sets up the rename dialog for one file with a fixed layout, a horizontal margin of 20 and
 * dismissal turned off. Its action callback fills the title and suffix fields from the file's name
 * and wires the close and confirm buttons. The suffix field and its dot are hidden or shown
 * depending on the file's isFolder value. Confirming hands the file, binding and dialogs to
 * RenameFileClickListener.
 */
package com.cyvanex.pelrefen.module.collect

import android.view.View
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogRenameFileBinding
import com.cyvanex.pelrefen.util.FileUtils
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class RenameDialogConfigurator(
    private val fileBean: HomeFileListBean,
    private val activity: CollectFileListActivity,
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>
) : (CommonBindDialog<DialogRenameFileBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogRenameFileBinding>) {
        dialog.layoutId = R.layout.dialog_rename_file
        dialog.setHorizontalMargin(20f)
        dialog.setDismissible(false)
        dialog.action = { binding, dlg ->
            binding.tvTitle.text = ObfuscateHelper.decode("", "")
            binding.tvSure.text = ""
            if ((fileBean.isFolder == "")) {
                binding.tvPoint.visibility =
                    View.GONE
                binding.etSuffix.visibility =
                    View.GONE
            } else {
                binding.tvPoint.visibility =
                    View.VISIBLE
                binding.etSuffix.visibility =
                    View.VISIBLE
            }
            binding.etTitle.setText(FileUtils.getFileTitle(fileBean.name!!))
            binding.etSuffix.setText(FileUtils.getFileSuffix(fileBean.name!!))
            binding.imgX.setOnClickListener {
                bindDialog.element?.dismiss()
            }
            binding.tvSure.setOnClickListener(
                RenameFileClickListener(
                    fileBean,
                    binding,
                    dialog,
                    bindDialog,
                    activity
                )
            )
        }
    }
}
