/*
 * Sets up a bottom-anchored, full-width dialog using the text-input layout. Binding its views is
 * left to an InputDialogBinder, installed as the dialog's action.
 */
package com.cyvanex.pelrefen.data.adapter

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogEtLayoutBinding
import com.cyvanex.pelrefen.module.test_tab.test_list.test.InputNotarizeCallback
import com.rainy.dialog.CommonBindDialog

/**
 * Dialog配置
 */
class InputDialogConfigurer(
    private val fragmentActivity: FragmentActivity,
    private val inputType: Int?,
    private val title: String,
    private val onClickNotarize: InputNotarizeCallback,
) : ((CommonBindDialog<DialogEtLayoutBinding>) -> Unit) {
    override fun invoke(dialog: CommonBindDialog<DialogEtLayoutBinding>) {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        dialog.apply {
            layoutId = R.layout.dialog_et_layout
            widthScale = 1f
            // Bottom gravity places this dialog at the lower edge of the screen, unlike the
            // centred hint dialog.
            gravity = Gravity.BOTTOM
            // inputType stays nullable here; the binder decides whether to apply it.
            action = InputDialogBinder(fragmentActivity, inputType, title, onClickNotarize)
        }
    }
}
