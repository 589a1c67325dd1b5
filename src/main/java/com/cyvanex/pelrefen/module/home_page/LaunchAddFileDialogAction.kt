package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog

import androidx.lifecycle.lifecycleScope

import kotlin.jvm.internal.Ref

class LaunchAddFileDialogAction(
    private val bottomDialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>>,
    private val fragment: HomePageFileFragment
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        bottomDialog.lifecycleScope.launchWhenResumed {
            ShowAddFileDialogCoroutine(bindDialog, fragment)
        }
        return
    }
}
