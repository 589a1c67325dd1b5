package app.click

import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.cyvanex.pelrefen.module.middle_page.DialogActionCallback
import com.cyvanex.pelrefen.module.middle_page.MiddlePageFragment
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

/** The folder browser's add-sheet item, once the storage guard let it through: the file picker. */
class MiddlePageAddFileCallback(
    private val element: CommonBottomDialog<DialogAddFileFolderBinding>,
    private val ref: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>,
    private val fragment: MiddlePageFragment,
) : (Boolean) -> Unit {
    /**
     * A refused guard does nothing. Only a pass runs the add action, with the same sheet and its
     * holder.
     */
    override fun invoke(passed: Boolean) {
        if (passed) DialogActionCallback(element, ref, fragment)()
    }
}
