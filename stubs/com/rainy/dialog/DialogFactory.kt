// Stand-in for the factories of the maker's dialog library com.rainy.dialog (not served anywhere):
// DialogFactory, which makes bind dialogs and bottom dialogs.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.buttom.BottomDialogBuilder
import com.rainy.dialog.buttom.CommonBottomDialog

object DialogFactory {
    fun <B : ViewDataBinding> bindDialog(init: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
        CommonBindDialog<B>().apply(init)

    fun <B : ViewDataBinding> bottomDialog(init: BottomDialogBuilder<B>.() -> Unit): CommonBottomDialog<B> =
        CommonBottomDialog<B>().also { BottomDialogBuilder(it).init() }

    fun <B : ViewDataBinding> create(init: (CommonBindDialog<B>) -> Unit): CommonBindDialog<B> =
        CommonBindDialog<B>().also(init)

    fun <B : ViewDataBinding> createBottomDialog(init: (CommonBottomDialog<B>) -> Unit): CommonBottomDialog<B> =
        CommonBottomDialog<B>().also(init)
}
