package com.cyvanex.pelrefen.module.collect

import com.cyvanex.pelrefen.data.bean.HomeFileListBean

/** The list's storage permission granted: the more sheet of [item]. */
class ShowMoreDialogAction(
    private val item: HomeFileListBean,
    private val activity: CollectFileListActivity
) : () -> Unit {
    /**
     * Opens the same sheet as GridShowMoreDialogAction, for the list instead of the grid.
     */
    override fun invoke() = CollectFileListActivity.showMoreDialog(item, activity)
}
