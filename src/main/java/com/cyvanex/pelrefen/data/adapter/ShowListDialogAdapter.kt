/*
 * Binds DialogBean items into the item_dialog row layout, using the supplied diff callback, the
 * selector and the BR.viewModel binding variable.
 */
package com.cyvanex.pelrefen.data.adapter

import com.cyvanex.pelrefen.BR
import com.cyvanex.pelrefen.R
import com.welsalia.base.arch.list.SimpleItemCallback
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.cyvanex.pelrefen.data.bean.DialogBean

class ShowListDialogAdapter(callback: SimpleItemCallback<DialogBean>, selector: DialogBeanSelector) :
    CommonAdapter<DialogBean>(BR.viewModel, callback, selector) {

    override fun getLayoutId(): Int {
        return R.layout.item_dialog
    }
}
