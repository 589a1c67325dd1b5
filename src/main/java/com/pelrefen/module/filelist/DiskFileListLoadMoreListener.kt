/*
 * Reacts to a load-more gesture: it schedules the layout task, then asks the activity's view model
 * for more files for the activity's current list type.
 */
package com.pelrefen.module.filelist

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import refreshtask.RefreshLayoutTask

class DiskFileListLoadMoreListener(private val activity: DiskFileListActivity) :
    OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val layout = refreshLayout as SmartRefreshLayout
        // run the layout task on the layout's handler after 1500 ms
        layout.postDelayed(RefreshLayoutTask(layout, 0, false), 1500)
        // This is cleared before the branch, so the category load below always receives false and
        // is treated as a follow-on page.
        activity.firstPage = false
        // Type 6 goes to the recent-upload load and type 7 to the recent-scan load, and neither
        // takes a page flag. Any other type is passed as text, so type 3 becomes "3".
        when (activity.getType()) {
            6 -> activity.viewModel
                .loadRecentUploadList(activity.userId, activity.orderType)

            7 -> activity.viewModel
                .loadRecentScanList(activity.userId, activity.orderType)

            else -> activity.viewModel.loadFilesByCategory(
                activity.userId,
                activity.getType().toString(),
                activity.firstPage,
                activity.orderType
            )
        }
    }
}
