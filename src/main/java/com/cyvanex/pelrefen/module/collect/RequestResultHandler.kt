/*
 * Reacts to a request's result. Code 200 posts true to isRefreshing; anything else, a null result
 * included, toasts the result's message or a fallback text.
 */
package com.cyvanex.pelrefen.module.collect

import app.prefs.ToastHelper
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.HttpOuterResult

suspend fun CollectFileListViewModel.handleRequestResult(outerResult: HttpOuterResult<*>?) {
    if ((outerResult != null) && (outerResult.code == 200)) {
        isRefreshing.postValue(true)
    } else {
        ToastHelper.show(appContext, outerResult?.msg ?: ObfuscateHelper.decode("", ""))
    }
}
