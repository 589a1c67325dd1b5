package com.pelrefen.module.filelist

import android.view.View
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean

/**
 * Item click of the linear adapter; forwards the item only while clicks are enabled.
 */
class DiskFileLinearItemClickLambda(
    private val adapter: DiskFileLinearAdapter,
    private val item: HomeFileListBean
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        if (adapter.itemClickEnabled) {
            adapter.onItemClick?.invoke(item)
        }
    }
}
