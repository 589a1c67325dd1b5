/*
 * Binds the text-input dialog: it sets the title, optionally sets the input type of the content
 * field, and wires the close and confirm buttons.
 */
package com.cyvanex.pelrefen.data.adapter

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.cyvanex.pelrefen.databinding.DialogEtLayoutBinding

/**
 * Dialog内容绑定
 */
class InputDialogBinder(
    private val fragmentActivity: FragmentActivity,
    private val inputType: Int?,
    private val title: String,
    private val onClickNotarize: (String) -> Unit,
) : ((DialogEtLayoutBinding, Dialog) -> Unit) {
    override fun invoke(binding: DialogEtLayoutBinding, dialog: Dialog) {
        binding.run {
            title.text = this@InputDialogBinder.title
            // A null inputType keeps whatever type the layout declares.
            if (this@InputDialogBinder.inputType != null) {
                content.inputType = this@InputDialogBinder.inputType
            }
            // Close only cancels; the confirm callback is not called.
            dialogClose.setOnClickListener { dialog.cancel() }
            // Confirm is handled by EditTextConfirmListener, which receives the whole binding, the
            // String callback, the dialog and the activity.
            dialogNotarize.setOnClickListener(EditTextConfirmListener(binding, onClickNotarize, dialog, fragmentActivity))
        }
    }
}
