/*
 * Dismisses whatever dialog the shared Ref holder currently points to, if any, then shows a popup
 * from the given dialog's activity with mode set to 1.
 */
package com.cyvanex.pelrefen.module.middle_page

import popup.PopupFactory
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

suspend fun DismissDialogSuspend(
    bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>,
    dialog: CommonBottomDialog<DialogAddFileFolderBinding>
) {
    bindDialog?.element?.dismiss()
    PopupFactory.from(dialog.requireActivity()).apply {
        mode = 1
    }.show()
}
