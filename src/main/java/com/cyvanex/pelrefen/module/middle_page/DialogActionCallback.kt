package com.cyvanex.pelrefen.module.middle_page

import androidx.lifecycle.lifecycleScope
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref
import me.rosuh.filepicker.config.FilePickerManager

/** Closes the add sheet and opens the file picker for the page, whose result it takes for the upload. */
class DialogActionCallback(
    private val dialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>,
    private val fragment: MiddlePageFragment,
) : () -> Unit {
    override fun invoke() {
        // Waits until the sheet is resumed before it dismisses and starts the picker. The step is
        // dropped if the sheet is destroyed first.
        dialog.lifecycleScope.launchWhenResumed {
            bindDialog.element?.dismiss()
            // The result comes back to fragment under REQUEST_CODE, so the fragment must handle
            // that code.
            FilePickerManager.from(fragment).forResult(FilePickerManager.REQUEST_CODE)
        }
    }
}
