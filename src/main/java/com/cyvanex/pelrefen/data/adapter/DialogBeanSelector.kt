/*
 * Turns item clicks into a single choice among the given dialog beans.
 */
package com.cyvanex.pelrefen.data.adapter

import android.view.View
import app.click.AdapterClickHandler
import com.cyvanex.pelrefen.data.bean.DialogBean

/**
 * 对话框Item条目点击
 */
class DialogBeanSelector(
    private val beans: List<DialogBean>,
) : AdapterClickHandler<DialogBean> {
    override fun onItemClick(view: View, itemView: View, item: DialogBean) {
        // Clear every flag first, so the clicked item ends up the only one set; beans with a null
        // flag are skipped.
        beans.map { it ->
            it.selectStatus?.apply { set(false) }
        }
        item.selectStatus?.apply { set(true) }
    }
}
