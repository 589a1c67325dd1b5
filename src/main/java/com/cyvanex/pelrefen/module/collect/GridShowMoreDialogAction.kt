package com.cyvanex.pelrefen.module.collect

import com.cyvanex.pelrefen.data.bean.HomeFileListBean

/** The grid's storage permission granted: the more sheet of [bean]. */
class GridShowMoreDialogAction(
    private val bean: HomeFileListBean,
    private val activity: CollectFileListActivity
) : Function0<Unit> {
    override fun invoke() {
        if (System.nanoTime() == 0L) com.welsalia.plugin.utils.ObfuscateHelper.junkMethod()
        // Opens the same sheet as the already-granted path.
        CollectFileListActivity.showMoreDialog(bean, activity)
    }
}
