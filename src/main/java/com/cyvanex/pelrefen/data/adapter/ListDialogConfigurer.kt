/*
 * Configures a full-width list dialog anchored to the bottom of the screen. It installs a
 * ListDialogBinder as its action and passes through the activity, title, beans and confirm
 * callback.
 */
package com.cyvanex.pelrefen.data.adapter

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogListLayoutBinding
import com.cyvanex.pelrefen.data.bean.DialogBean
import com.cyvanex.pelrefen.module.test_tab.test_list.test.ListNotarizeCallback
import com.rainy.dialog.CommonBindDialog

/**
 * Dialog配置
 */
class ListDialogConfigurer(
    private val fragmentActivity: FragmentActivity,
    private val title: String,
    private val list: ArrayList<DialogBean>,
    private val onClickNotarize: ListNotarizeCallback,
) : ((CommonBindDialog<DialogListLayoutBinding>) -> Unit) {
    override fun invoke(dialog: CommonBindDialog<DialogListLayoutBinding>) {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        dialog.apply {
            layoutId = R.layout.dialog_list_layout
            widthScale = 1f
            gravity = Gravity.BOTTOM
            // The ArrayList is passed by reference, so the binder and selector set flags on the
            // caller's own beans, not on copies.
            action = ListDialogBinder(fragmentActivity, title, list, onClickNotarize)
        }
    }
}
