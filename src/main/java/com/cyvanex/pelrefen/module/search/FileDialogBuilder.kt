/*
 * Configures the delete-confirm dialog for one search result at 80% width. Cancel only closes it,
 * while delete closes it and then asks the activity's view model to delete the bean for the
 * activity's user.
 */
package com.cyvanex.pelrefen.module.search

import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogDeleteFileBinding
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/** The confirm dialog of deleting a search result; [ref] holds the dialog itself once it is made. */
class FileDialogBuilder(
    private val bean: HomeFileListBean,
    private val activity: SearchResultActivity,
    private val ref: Ref.ObjectRef<BaseDialog>
) : (CommonBindDialog<DialogDeleteFileBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogDeleteFileBinding>) {
        dialog.layoutId = R.layout.dialog_delete_file
        dialog.widthScale = 0.8f
        // The clicks read ref only when tapped, so the caller must set ref.element to the dialog
        // for the buttons to dismiss it.
        dialog.action = { b, _ ->
            b.tvCancel.setOnClickListener { ref.element?.dismiss() }
            b.tvDelete.setOnClickListener {
                ref.element?.dismiss()
                activity.viewModel.deleteFile(bean, activity.userId)
            }
        }
    }
}
