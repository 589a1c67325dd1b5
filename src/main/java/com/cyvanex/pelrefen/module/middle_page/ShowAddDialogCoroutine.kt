/*
 * Suspending fragment extension that swaps the add-file/folder bottom dialog for a make-file
 * dialog. It dismisses the dialog held in the passed ref, builds the new dialog from
 * MakeFileDialogSetup, stores it in a second ref and shows it on this fragment.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.cyvanex.pelrefen.databinding.DialogMakeFileBinding
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

internal suspend fun MiddlePageFragment.showAddDialogCoroutine(bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>){
    if (androidx.camera.core.impl.q.e("")) {
        ObfuscateHelper.junkMethod()
    }
    // If the ref is still empty, nothing is dismissed and the make-file dialog opens anyway.
    bindDialog.element?.dismiss()
    // the setup reads the created dialog back through this ref
    val ref = Ref.ObjectRef<CommonBindDialog<DialogMakeFileBinding>>()
    val adDialog = com.rainy.dialog.DialogFactory.create(MakeFileDialogSetup(ref, this@showAddDialogCoroutine))
    // The ref is filled only after create returns, so it is empty while the factory runs.
    ref.element = adDialog
    adDialog.show(this@showAddDialogCoroutine)

}
