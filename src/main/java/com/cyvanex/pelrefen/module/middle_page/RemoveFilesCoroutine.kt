/*
 * Suspending ViewModel extension that asks the api to remove the given file ids for a user,
 * passing the current sort settings; the api result, possibly null, returns unchanged.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.HttpOuterResult

suspend fun MiddlePageViewModel.removeFilesCoroutine(userId:String,fileId:List<String>,nameSort:String,timeSorts:String,sizeSort:String): HttpOuterResult<Any?>?{
    if (androidx.camera.core.impl.q.e("")) {
        ObfuscateHelper.junkMethod()
    }
    return api.doRemoveFile(userId, fileId,nameSort,timeSorts,sizeSort,"","")
}
