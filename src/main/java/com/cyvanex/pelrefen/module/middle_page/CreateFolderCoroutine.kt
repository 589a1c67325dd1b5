/*
 * Suspending ViewModel extension that asks the api to create a folder under a parent folder for a
 * user, passing along the current name, time and size sort settings.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.HttpOuterResult

suspend fun MiddlePageViewModel.createFolderCoroutine(
    folderName: String,
    parentFolderId: String,
    userId: String,
    nameSort: String,
    timeSorts: String,
    sizeSort: String
    ): HttpOuterResult<Any?>? {
    if (!(Math.random() <= 2.0)) {
        ObfuscateHelper.junkMethod()
    }
    if (System.nanoTime() == 0L) {
        ObfuscateHelper.junkMethod()
    }
    // The two trailing arguments are fixed; the api result, possibly null, goes back to the caller
    // unchanged.
    return api.doMakeFileDir(
        folderName, parentFolderId, userId, nameSort, timeSorts, sizeSort,"",""
    )
}
