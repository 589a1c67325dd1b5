/*
 * Sets up the files tab's new-folder dialog: its layout, margin and buttons. Close dismisses the
 * dialog held in bindDialog, clear empties the field, and confirm checks the typed name before
 * asking the fragment's view model to create the folder.
 */
package com.cyvanex.pelrefen.module.home_page

import app.prefs.ToastHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogMakeFileBinding
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/** The new-folder dialog of the files tab; [bindDialog] holds the dialog itself. */
class NewFolderDialogSetup(
    private val bindDialog: Ref.ObjectRef<BaseDialog>,
    private val fragment: HomePageFileFragment,
) : (CommonBindDialog<DialogMakeFileBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogMakeFileBinding>) {
        dialog.layoutId = R.layout.dialog_make_file
        dialog.setHorizontalMargin(20f)
        dialog.action = { binding, _ ->
            binding.imgX.setOnClickListener { bindDialog.element?.dismiss() }
            binding.imgClear.setOnClickListener { binding.etTitle.setText("") }
            binding.tvSure.setOnClickListener {
                // Trimming means a name of only spaces counts as empty, so it gets the toast and
                // the dialog stays open.
                val name = binding.etTitle.text.toString().trim()
                if (name.isEmpty()) {
                    ToastHelper.show(dialog, dialog.getString(R.string.home_folder_name_empty))
                } else {
                    // The dialog closes before the request starts, whatever the server answers;
                    // the parent id passed is empty.
                    bindDialog.element?.dismiss()
                    fragment.viewModel.addFolder(fragment.userId, name, "")
                }
            }
        }
    }
}
