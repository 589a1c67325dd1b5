/*
 * On a pull to refresh, marks the disk file list page as back at its first page and asks its view
 * model for the list that fits the page's type: recent uploads, recent scans or files of a
 * category.
 */
package com.pelrefen.module.filelist

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Pull to refresh of the disk file list: reloads its first page. */
class DiskFileListPullRefreshListener(private val target: Any, private val kind: Int) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // target must be a DiskFileListActivity or this cast throws; kind is not read here.
        val activity = target as DiskFileListActivity
        activity.firstPage = true
        when (activity.getType()) {
            6 -> activity.viewModel.loadRecentUploadList(activity.userId, activity.orderType)
            // Any other type is sent as a category string, so type 3 becomes "3".
            7 -> activity.viewModel.loadRecentScanList(activity.userId, activity.orderType)
            else -> activity.viewModel.loadFilesByCategory(activity.userId, "${activity.getType()}", true, activity.orderType)
        }
        // The refresh animation ends right after the load is asked for, not from the load's
        // result.
        refreshLayout.finishRefresh()
    }
}
