/*
 * Holds the list data for TestListFragment. It reads "position" from the Bundle and starts with a
 * fixed list of Test items. Each page load replaces that list with the non-empty lines returned by
 * api.getLiveIconData. After a load, an empty result is reported to emptyListener.
 */
package com.cyvanex.pelrefen.module.test_tab.test_list

import android.app.Application
import android.os.Bundle
import com.welsalia.base.arch.LoadType
import com.cyvanex.pelrefen.data.bean.Test
import com.cyvanex.pelrefen.module.base.MYBaseListViewModel

class TestListViewModel(
    app: Application, bundle: Bundle
) : MYBaseListViewModel(app) {

    interface OnEmptyListener {
        fun onEmpty()
    }

    var emptyListener: OnEmptyListener? = null

    /**
     * getInt returns 0 when the key is missing. For example, position 2 makes the fourth item's
     * text "3".
     */
    val position = bundle.getInt("position")
    val items = mutableListOf(
        Test("\u5bcc\u5f3a, \u6c11\u4e3b, \u6587\u660e, \u548c\u8c10, \u81ea\u7531, \u5e73\u7b49, \u516c\u6b63, \u6cd5\u6cbb, \u7231\u56fd, \u656c\u4e1a, \u8bda\u4fe1, \u53cb\u5584"),
        Test(""),
        Test(""),
        Test(position.plus(1).toString()),
        Test(""),
        Test("List"),
        Test(""),
        Test(","),
        Test(""),
        Test(""),
        Test(""),
        Test(""),
        Test(","),
        Test(""),
        Test(""),
        Test(""),
        Test(""),
    )

    override suspend fun loadPage(page: Int, size: Int): List<Any?> {
        // If data or text is null, the result is an empty list. Only lines that are exactly empty
        // are dropped.
        val loaded = api.getLiveIconData(size.toString()).data?.text.orEmpty().lines().filter { it.isNotEmpty() }.map { Test(it) }
        items.clear()
        items.addAll(loaded)
        // toList returns a copy, so later changes to items do not alter the page that was handed
        // back.
        return items.toList()
    }

    override fun onPageLoaded(list: List<Any?>?, type: LoadType) {
        super.onPageLoaded(list, type)
        // The !! throws NullPointerException if the base class passes a null list.
        if (list!!.isEmpty()) {
            emptyListener?.onEmpty()
        }
    }
}
