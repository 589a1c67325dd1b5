/*
 * Click handler for one grid item: it passes the bound item to the adapter's itemClickListener,
 * and does nothing while that listener is null.
 */
package com.cyvanex.pelrefen.module.collect

import android.view.View
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import kotlin.jvm.internal.Lambda

class ItemClickLambda(
    private val adapter: CollectFileGridAdapter,
    private val item: HomeFileListBean
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        adapter.itemClickListener?.invoke(item)
    }
}
