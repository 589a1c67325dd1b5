/*
 * Configures the rename dialog as it is built: a 20 horizontal margin, no dismissal, and a
 * RenameDialogInitializer that gets the file, the dialog, the activity and the shared dialog
 * holder.
 */
package com.pelrefen.module.filelist

import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogRenameFileBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class RenameDialogSetup(
    private val fileBean: HomeFileListBean,
    private val activity: DiskFileListActivity,
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>
) : Function1<CommonBindDialog<DialogRenameFileBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogRenameFileBinding>) {
        dialog.layoutId = R.layout.dialog_rename_file
        dialog.setHorizontalMargin(20f)
        dialog.setDismissible(false)
        // bindDialog is a Ref.ObjectRef, a mutable holder shared with whoever created it, so the
        // initializer sees the same dialog slot.
        dialog.action = RenameDialogInitializer(fileBean, bindDialog, dialog, activity)
    }
}
