package com.cyvanex.pelrefen.module.home_page

import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

/** The image item of the files tab's add sheet, once allowed: closes the sheet and opens the picker. */
@Suppress("UNCHECKED_CAST")
class OpenImagePickerAction(
    private val dialog: CommonBottomDialog<*>,
    private val bindDialog: Ref.ObjectRef<*>,
    private val fragment: HomePageFileFragment,
) : (Boolean) -> Unit {
    /**
     * The casts are unchecked. The sheet and ref must hold the add-file binding, and the granted
     * flag passes on unchanged.
     */
    override fun invoke(granted: Boolean) {
        ObserveDismissOnResume(
            dialog as CommonBottomDialog<DialogAddFileFolderBinding>,
            bindDialog as Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>
        ).invoke(granted)
    }
}
