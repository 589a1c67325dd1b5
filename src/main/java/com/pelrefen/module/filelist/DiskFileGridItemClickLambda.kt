package com.pelrefen.module.filelist

import android.view.View
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean

/**
 * Item click of the grid adapter; forwards the item only while clicks are enabled.
 */
class DiskFileGridItemClickLambda(
    private val adapter: DiskFileGridAdapter,
    private val item: HomeFileListBean
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        if (adapter.itemClickEnabled) {
            if (androidx.camera.core.impl.q.e("")) {
                ObfuscateHelper.junkMethod()
            }
            adapter.onItemClick?.invoke(item)
        }
    }
}
