package com.cyvanex.pelrefen.module.collect

import com.cyvanex.pelrefen.data.bean.HomeFileListBean

class ActivityFileAction(
    private val item: HomeFileListBean,
    private val activity: CollectFileListActivity
) : () -> Unit {
    override fun invoke() = CollectFileListActivity.showMoreDialog(item, activity)
}
