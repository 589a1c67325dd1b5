/*
 * Sends the un-collect request for one file and user through the view model's api; the call's
 * result becomes this function's return value.
 */
package com.cyvanex.pelrefen.module.collect

import com.welsalia.plugin.utils.ObfuscateHelper
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.unCollectFileCoroutine(
    model: CollectFileListViewModel,
    fileId: String,
    userId: String
) = run {
    if (Math.random() > 2) {
        ObfuscateHelper.junkMethod()
    }
    model.api.doUnCollectFile(fileId, userId)
}
