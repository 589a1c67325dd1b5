/*
 * Configures a common bind dialog as a centred, full-width hint box. Its views are not filled
 * here. That work goes to a HintDialogBinder, set as the dialog's action, which takes the binding
 * and the dialog.
 */
package com.cyvanex.pelrefen.data.adapter

import android.view.Gravity
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogHintLayoutBinding
import com.cyvanex.pelrefen.module.test_tab.test_list.test.HintCancelCallback
import com.cyvanex.pelrefen.module.test_tab.test_list.test.HintNotarizeCallback
import com.rainy.dialog.CommonBindDialog

/**
 * 提醒Dialog配置
 */
class HintDialogConfigurer(
    private val title: String,
    private val content: String,
    private val onClickCancel: HintCancelCallback,
    private val onClickNotarize: HintNotarizeCallback,
) : ((CommonBindDialog<DialogHintLayoutBinding>) -> Unit) {
    override fun invoke(dialog: CommonBindDialog<DialogHintLayoutBinding>) {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        dialog.apply {
            layoutId = R.layout.dialog_hint_layout
            widthScale = 1f
            gravity = Gravity.CENTER
            // The callbacks pass straight through, so HintCancelCallback and HintNotarizeCallback
            // must fit the binder's () -> Unit parameters.
            action = HintDialogBinder(title, content, onClickCancel, onClickNotarize)
        }
    }
}
