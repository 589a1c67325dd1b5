/*
 * Sets up the delete confirmation for one collected file, with its layout and a 20f side margin.
 * Once bound, cancel closes the dialog and delete hands the shared holder, file and activity to
 * DeleteClickListener with kind 0.
 */
package com.cyvanex.pelrefen.module.collect

import android.app.Dialog
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogDeleteFileBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class DeleteDialogConfigurer(
    private val fileBean: HomeFileListBean,
    private val activity: CollectFileListActivity,
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogDeleteFileBinding>>,
) : Function1<CommonBindDialog<DialogDeleteFileBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogDeleteFileBinding>) {
        dialog.layoutId = R.layout.dialog_delete_file
        dialog.setHorizontalMargin(20f)
        // Both buttons reach the dialog through the shared holder, so its element must be set
        // before either is clicked, or dismiss runs on null.
        dialog.action = { binding: DialogDeleteFileBinding, dia: Dialog? ->
            binding.tvCancel.setOnClickListener { bindDialog.element.dismiss() }
            binding.tvDelete.setOnClickListener(DeleteClickListener(bindDialog, fileBean, activity, 0))
        }
    }
}
