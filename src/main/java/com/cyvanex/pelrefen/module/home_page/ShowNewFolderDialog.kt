/*
 * Replaces the add sheet held in bindDialog with a new-folder dialog built from
 * NewFolderDialogSetup and shown on the files fragment.
 */
package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.DialogFactory
import com.rainy.dialog.buttom.CommonBottomDialog

import kotlin.jvm.internal.Ref

suspend fun showNewFolderDialog(
    bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>>,
    fragment: HomePageFileFragment
) {
    // When bindDialog holds null, nothing is dismissed, but the new dialog still opens.
    bindDialog.element?.dismiss()
    if (System.nanoTime() == 0L) {
        ObfuscateHelper.junkMethod()
    }
    // The new dialog keeps a reference to itself so its views can dismiss it
    val folderDialogRef = Ref.ObjectRef<BaseDialog>()
    val dialog = DialogFactory.create(NewFolderDialogSetup(folderDialogRef, fragment))
    // The reference stays null until create returns.
    folderDialogRef.element = dialog
    dialog.show(fragment)
}
