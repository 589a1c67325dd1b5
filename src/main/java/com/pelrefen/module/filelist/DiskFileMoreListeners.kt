package com.pelrefen.module.filelist

import android.view.View
import com.cyvanex.pelrefen.data.bean.HomeFileListBean

/** The "more" button of a row of the linear list: the file's more sheet. */
class DiskFileLinearMoreListener(private val activity: DiskFileListActivity) : (HomeFileListBean, View) -> Unit {
    /**
     * Only the bean decides the sheet, so the list and the grid open the same one.
     */
    override fun invoke(bean: HomeFileListBean, view: View) = activity.showMoreDialog(bean)
}

/** The "more" button of a cell of the grid: the file's more sheet. */
class DiskFileGridMoreListener(private val activity: DiskFileListActivity) : (HomeFileListBean, View) -> Unit {
    override fun invoke(bean: HomeFileListBean, view: View) = activity.showMoreDialog(bean)
}
