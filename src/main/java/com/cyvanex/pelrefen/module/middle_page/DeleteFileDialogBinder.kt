/*
 * Attaches the cancel and delete listeners to the delete-file dialog's inflated views.
 * DeleteFileDialogConfigurer installs an instance as the dialog's action. Both listeners share the
 * bindDialog holder, and the delete listener also carries the file bean and fragment, so the
 * chosen file travels with the click.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.app.Dialog
import androidx.camera.core.impl.q
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogDeleteFileBinding
import com.cyvanex.pelrefen.module.collect.DeleteClickListener
import com.cyvanex.pelrefen.module.collect.DialogDismissClickListener
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class DeleteFileDialogBinder(
    private val fileBean: HomeFileListBean,
    private val fragment: MiddlePageFragment,
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogDeleteFileBinding>>,
) : Function2<DialogDeleteFileBinding, Dialog, Unit> {
    override fun invoke(binding: DialogDeleteFileBinding, dialog: Dialog) {
        if (q.e("")) ObfuscateHelper.junkMethod()
        // Math.random returns a value in [0, 1), so this test always passes and both listeners are
        // always attached.
        if (Math.random() <= 2.0) {
            binding.tvCancel.setOnClickListener(
                DialogDismissClickListener(bindDialog, 1)
            )
            binding.tvDelete.setOnClickListener(
                DeleteClickListener(bindDialog, fileBean, fragment, 1)
            )
        } else {
            ObfuscateHelper.junkMethod()
        }
    }
}
