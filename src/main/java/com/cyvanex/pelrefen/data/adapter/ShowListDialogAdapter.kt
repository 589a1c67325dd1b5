package com.cyvanex.pelrefen.data.adapter

import com.welsalia.base.arch.list.SimpleItemCallback
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.cyvanex.pelrefen.data.bean.DialogBean

class ShowListDialogAdapter(callback: SimpleItemCallback, selector: DialogBeanSelector) :
    CommonAdapter<DialogBean>(26, 0, 0, 0, 476, callback, selector, null, null, null) {

    override fun getLayoutId(): Int {
        return 2131559368
    }
}
