/*
 * Boolean callback for the files tab that runs showNewFolderDialog in the add sheet's lifecycle
 * scope, passing it the shared sheet reference and the fragment.
 */
package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog

import androidx.lifecycle.lifecycleScope

import kotlin.jvm.internal.Ref

/** Once allowed, opens the files tab's new-folder dialog in place of the add sheet [bottomDialog]. */
class LaunchNewFolderDialogAction(
    private val bottomDialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>>,
    private val fragment: HomePageFileFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        // The Boolean is not read; the block waits until the sheet is resumed, then dismisses
        // whatever bindDialog holds at that moment.
        bottomDialog.lifecycleScope.launchWhenResumed {
            showNewFolderDialog(bindDialog, fragment)
        }
        return
    }
}
