/*
 * Handles a rename response: a 200 code posts true to isRefreshing, and any other outcome shows a
 * toast.
 */
package com.cyvanex.pelrefen.module.collect

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope
import app.prefs.ToastHelper

suspend fun CoroutineScope.renameResultHandler(
    model: CollectFileListViewModel,
    it: HttpOuterResult<*>?
) {
    // A null response also lands here, since null is not 200; a null msg falls back to a fixed
    // message.
    if (it?.code != 200) {
        ToastHelper.show(model.appContext, it?.msg ?: ObfuscateHelper.decode("", ""))
    } else {
        model.isRefreshing.postValue(true)
    }
}
