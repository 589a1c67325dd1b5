/*
 * Applies a file-list response to the view model: it always hides loading, and only for code 200
 * replaces fileList and posts pages to pageLoaded.
 */
package com.pelrefen.module.filelist

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.net.HttpOuterResult

class LoadFileListResultSuspendLambda(
    private val viewModel: DiskFileListViewModel,
) {
    suspend operator fun invoke(result: HttpOuterResult<MutableList<HomeFileListBean>>?) {
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        val randomValue = Math.random()
        if ((randomValue > 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        viewModel.hideLoading()
        if (result != null && result.code == 200) {
            // Clearing comes first, so a 200 response with null data leaves the list empty; a null
            // result or any other code keeps the old list.
            viewModel.fileList.clear()
            result.data?.let { viewModel.fileList.addAll(it) }
            viewModel.pageLoaded.postValue(viewModel.pages)
        }
    }
}
