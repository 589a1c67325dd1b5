package com.pelrefen.module.filelist

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import refreshtask.RefreshLayoutTask

class DiskFileListRefreshListener(private val activity: DiskFileListActivity) :
    OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val layout = refreshLayout as SmartRefreshLayout
        // run the layout task on the layout's handler after 1500 ms
        layout.postDelayed(RefreshLayoutTask(layout, 0, false), 1500)
        activity.firstPage = false
        when (activity.type) {
            6 -> activity.getViewModel()
                .loadTypeSixFiles(activity.userId, activity.orderType)

            7 -> activity.getViewModel()
                .loadTypeSevenFiles(activity.userId, activity.orderType)

            else -> activity.getViewModel().loadFileList(
                activity.userId,
                activity.type.toString(),
                activity.firstPage,
                activity.orderType
            )
        }
    }
}
