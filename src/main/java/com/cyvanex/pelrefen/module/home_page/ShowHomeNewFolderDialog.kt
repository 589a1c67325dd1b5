/*
 * Dismisses the dialog held in bindDialog, if it is a BaseDialog, then builds the home page's
 * new-folder dialog and shows it on the fragment.
 */
package com.cyvanex.pelrefen.module.home_page

import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogMakeFileBinding
import com.pelrefen.module.filelist.FileDialogClickListener
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import kotlin.jvm.internal.Ref

/** Closes the sheet in [bindDialog] and opens the new-folder dialog of the home page. */
@Suppress("RedundantSuspendModifier")
suspend fun showHomeNewFolderDialog(bindDialog: Ref.ObjectRef<*>, fragment: HomePageFragment) {
    (bindDialog.element as? BaseDialog)?.dismiss()
    // The dialog's own reference, set only after create returns. The close button and confirm
    // listener read it later, when tapped, by which time it holds the dialog.
    val ref = Ref.ObjectRef<CommonBindDialog<DialogMakeFileBinding>>()
    val dialog = DialogFactory.create<DialogMakeFileBinding> { d ->
        d.layoutId = R.layout.dialog_make_file
        d.setHorizontalMargin(20f)
        d.action = { binding, _ ->
            binding.imgX.setOnClickListener { ref.element?.dismiss() }
            binding.imgClear.setOnClickListener { binding.etTitle.setText("") }
            binding.tvSure.setOnClickListener(FileDialogClickListener(binding, d, ref, fragment, ""))
        }
    }
    ref.element = dialog
    // Shown on the fragment only after ref is set.
    dialog.show(fragment)
}
