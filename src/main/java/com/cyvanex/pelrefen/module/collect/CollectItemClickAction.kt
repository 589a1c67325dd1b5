/*
 * Turns a view click into a call of the adapter's item click listener, passing the bound item.
 */
package com.cyvanex.pelrefen.module.collect

import android.view.View
import com.cyvanex.pelrefen.data.bean.HomeFileListBean

class CollectItemClickAction(
    private val adapter: CollectFileLinearAdapter,
    private val item: HomeFileListBean
) : (View) -> Unit {
    override fun invoke(view: View) = adapter.itemClickListener?.invoke(item) ?: Unit
}
