/*
 * Invoking this starts DismissDialogSuspend in the dialog's lifecycle scope; launchWhenResumed
 * defers that work until the lifecycle is resumed and cancels it once destroyed.
 */
package com.cyvanex.pelrefen.module.middle_page

import androidx.lifecycle.lifecycleScope
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class LaunchWhenResumedLambda(
    private val dialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>,
) : () -> Unit {
    override fun invoke() {
        dialog.lifecycleScope.launchWhenResumed {
            DismissDialogSuspend(bindDialog, dialog)
        }
    }
}
