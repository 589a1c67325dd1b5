package com.pelrefen.module.filelist

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.net.HttpOuterResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Success callback of the file list request: refills the model's list and signals the refresh.
 */
class LoadFileListSuspendLambda(
    private val model: DiskFileListViewModel,
    // Not used; the block finishes without suspending.
    continuation: Continuation<in LoadFileListSuspendLambda>?
) : suspend (CoroutineScope, HttpOuterResult<List<HomeFileListBean>>?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, result: HttpOuterResult<List<HomeFileListBean>>?) {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        model.hideLoading()
        if (result != null && result.code == 200) {
            model.fileList.clear()
            if (result.data != null) {
                model.fileList.addAll(result.data!!)
            }
            model.pageLoaded.postValue(model.pages)
        }
    }
}
