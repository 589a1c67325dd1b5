/*
 * Boolean callback for the home page that ignores its argument and hands showHomeNewFolderDialog
 * to the add sheet's lifecycle scope.
 */
package com.cyvanex.pelrefen.module.home_page

import androidx.lifecycle.lifecycleScope

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog

import java.io.File

import kotlin.jvm.internal.Ref

class LaunchDialogResumeAction(
    private val bottomDialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>>,
    private val fragment: HomePageFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (File("").exists()) {
            ObfuscateHelper.junkMethod()
        }
        // launchWhenResumed holds the block until the sheet is resumed and drops it if the sheet's
        // lifecycle is destroyed first.
        bottomDialog.lifecycleScope.launchWhenResumed {
            showHomeNewFolderDialog(bindDialog, fragment)
        }
        return
    }
}
