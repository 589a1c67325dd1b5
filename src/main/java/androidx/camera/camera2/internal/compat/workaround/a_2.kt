package androidx.camera.camera2.internal.compat.workaround

import com.pelrefen.module.filelist.DiskFileListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** The build tool's merged listener; kind 3 (the only one the app uses): pull to refresh of the disk file list. */
@Suppress("ClassName")
class a_2(private val target: Any, private val kind: Int) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val activity = target as DiskFileListActivity
        activity.firstPage = true
        when (activity.getType()) {
            6 -> activity.viewModel.loadRecentUploadList(activity.userId, activity.orderType)
            7 -> activity.viewModel.loadRecentScanList(activity.userId, activity.orderType)
            else -> activity.viewModel.loadFilesByCategory(activity.userId, "${activity.getType()}", true, activity.orderType)
        }
        refreshLayout.finishRefresh()
    }
}
