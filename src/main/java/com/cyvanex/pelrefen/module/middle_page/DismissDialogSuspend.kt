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
    PopupFactory.create(dialog.requireActivity()).apply {
        type = 1
    }.show()
}
