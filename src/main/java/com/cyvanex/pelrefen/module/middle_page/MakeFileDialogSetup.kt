/*
 * Sets the middle page's new-folder dialog layout and margin and hands the view binding work to
 * MakeFileDialogBinder.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogMakeFileBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/** The new-folder dialog, for a folder in the folder the page shows. */
class MakeFileDialogSetup(
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogMakeFileBinding>>,
    private val fragment: MiddlePageFragment,
) : (CommonBindDialog<DialogMakeFileBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogMakeFileBinding>) {
        dialog.layoutId = R.layout.dialog_make_file
        dialog.setHorizontalMargin(20f)
        // folderId is read when this runs, so the new folder goes into the folder the page shows
        // at that moment.
        dialog.action = MakeFileDialogBinder(bindDialog, dialog, fragment, fragment.folderId)
    }
}
