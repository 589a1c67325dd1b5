/*
 * Action that, when run, schedules MiddlePageFragment.showAddDialogCoroutine on the bottom
 * dialog's lifecycle scope, passing the shared ref that holds the add-file/folder dialog.
 * PermissionResultHandler builds it as the callback for its permission request.
 */
package com.cyvanex.pelrefen.module.middle_page

import androidx.lifecycle.lifecycleScope
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

internal class LaunchAddDialogAction(
    val dialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>,
    val fragment: MiddlePageFragment
) : Function0<Unit> {
    override fun invoke() {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        // launchWhenResumed waits until the dialog's lifecycle reaches resumed, and pauses the
        // block while the lifecycle is below that state.
        dialog.lifecycleScope.launchWhenResumed {
            fragment.showAddDialogCoroutine(bindDialog)
        }
    }
}
