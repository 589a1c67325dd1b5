/*
 * Fills the back dialog's binding when the dialog calls this function object with its binding and
 * the possibly null Dialog. It ties the binding to the dialog's lifecycle, VipFragment's view
 * model and the chosen product wrap, then attaches the close and pay click handlers.
 */
package com.cyvanex.pelrefen.module.mine.vip

import android.app.Dialog

import com.welsalia.common.data.bean.GoodInfoWrap
import com.cyvanex.pelrefen.databinding.DialogVipBackBinding
import com.cyvanex.pelrefen.module.collect.ClickRouter
import com.cyvanex.pelrefen.module.collect.CollectFileActionClickListener
import com.rainy.dialog.CommonBindDialog

class VipDialogBinder(private val centerDialog: CommonBindDialog<DialogVipBackBinding>, private val fragment: VipFragment, private val wrap: GoodInfoWrap) : (DialogVipBackBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogVipBackBinding, dialog: Dialog?) {
        // The CommonBindDialog passed in by VipFragment.n() is the lifecycle owner, so LiveData
        // values in the binding refresh only while the dialog is alive.
        binding.lifecycleOwner = centerDialog
        binding.vm = fragment.s()
        binding.item = wrap
        binding.onClickClose = ClickRouter(dialog, fragment, 2)
        binding.onClickPay = CollectFileActionClickListener(dialog, fragment, wrap, 3)
    }
}
