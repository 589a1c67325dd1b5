/*
 * Wraps a file and its activity as a no-argument callback that calls
 * DiskFileListActivity.openFile.
 */
package com.pelrefen.module.filelist

import com.cyvanex.pelrefen.data.bean.HomeFileListBean

class OpenFileAction(
    private val bean: HomeFileListBean,
    private val activity: DiskFileListActivity
) : () -> Unit {
    override fun invoke() {
        DiskFileListActivity.openFile(bean, activity)
    }
}
