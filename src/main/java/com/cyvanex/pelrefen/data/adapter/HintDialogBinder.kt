/*
 * Fills a hint dialog's bound layout with title and content text and wires its two buttons. Cancel
 * goes through ActionCancelClickListener. Confirm goes through DismissClickListener, which runs
 * the confirm callback and then cancels the dialog.
 */
package com.cyvanex.pelrefen.data.adapter

import android.app.Dialog
import com.welsalia.common.module.ActionCancelClickListener
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.DialogHintLayoutBinding

/**
 * 提醒Dialog内容绑定
 */
class HintDialogBinder(
    private val title: String,
    private val content: String,
    private val onClickCancel: () -> Unit,
    private val onClickNotarize: () -> Unit,
) : ((DialogHintLayoutBinding, Dialog) -> Unit) {

    override fun invoke(binding: DialogHintLayoutBinding, dialog: Dialog) {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        binding.run {
            // The qualified this is needed because, inside binding.run, title and content name the
            // layout's views, which shadow these string fields.
            title.text = this@HintDialogBinder.title
            content.text = this@HintDialogBinder.content
            dialogCancel.setOnClickListener(ActionCancelClickListener(onClickCancel, dialog))
            dialogNotarize.setOnClickListener(DismissClickListener(onClickNotarize, dialog))
        }
    }
}
