package com.welsalia.base.arch.list

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.click.AdapterClickHandler
import com.cyvanex.pelrefen.BR
import com.cyvanex.pelrefen.R
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.adapter.ItemLongClickHandler

/** The adapter of a list page: any items, each shown in `base_item_recycler` as `item`; [pageSize] a page from [firstPage]. */
class PageAdapter(val pageSize: Int, val firstPage: Int, diffCallback: DiffUtil.ItemCallback<Any?>?) :
    CommonAdapter<Any?>(BR.item, diffCallback ?: SimpleItemCallback()) {

    /**
     * Every item uses this one layout.
     */
    override fun getLayoutId(): Int = R.layout.base_item_recycler
}

/** an adapter for this page's list, whose clicks go to the page's [BaseListFragment.onItemClick] and long clicks to [BaseListFragment.onItemLongClick] */
fun BaseListFragment<*, *>.createPageAdapter(pageSize: Int, firstPage: Int, diffCallback: DiffUtil.ItemCallback<Any?>?): PageAdapter {
    val fragment = this
    return PageAdapter(pageSize, firstPage, diffCallback).apply {
        itemClickListener = object : AdapterClickHandler<Any?> {
            override fun onItemClick(itemView: View, view: View, item: Any?) {
                // Null items get no click. The fragment's hooks take the clicked view first and
                // the item view second.
                if (item != null) fragment.onItemClick(view, itemView, item)
            }
        }
        // Null items get no long click either, with the same order of views.
        itemLongClickListener = ItemLongClickHandler { itemView, view, item -> if (item != null) fragment.onItemLongClick(view, itemView, item) }
    }
}
