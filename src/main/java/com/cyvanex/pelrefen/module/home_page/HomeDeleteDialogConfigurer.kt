/*
 * Sets up a delete confirmation for one home page file. Cancel only closes the dialog; delete
 * closes it and asks the home view model to delete the file.
 */
package com.cyvanex.pelrefen.module.home_page

import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogDeleteFileBinding
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/** The delete dialog of a home page file; [bindDialog] holds the dialog itself. */
class HomeDeleteDialogConfigurer(
    private val fileBean: HomeFileListBean,
    private val fragment: HomePageFragment,
    private val bindDialog: Ref.ObjectRef<BaseDialog>,
) : (CommonBindDialog<DialogDeleteFileBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogDeleteFileBinding>) {
        dialog.layoutId = R.layout.dialog_delete_file
        dialog.setHorizontalMargin(20f)
        // The action gets the dialog's binding so both buttons can be wired.
        dialog.action = { binding, _ ->
            binding.tvCancel.setOnClickListener { bindDialog.element?.dismiss() }
            binding.tvDelete.setOnClickListener {
                // If the Ref is still empty, nothing closes, yet deleteFile still runs.
                bindDialog.element?.dismiss()
                fragment.homeViewModel.deleteFile(fragment.userId, fileBean)
            }
        }
    }
}
