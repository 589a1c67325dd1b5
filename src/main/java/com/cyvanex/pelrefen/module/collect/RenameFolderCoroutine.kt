/*
 * Sends a folder rename request through the view model's api, passing the id, the new name, the
 * user and the three sort values, plus two fixed extra arguments.
 */
package com.cyvanex.pelrefen.module.collect

import com.welsalia.plugin.utils.ObfuscateHelper
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.renameFolderCoroutine(
    model: CollectFileListViewModel,
    folderId: String,
    folderName: String,
    userId: String,
    nameSort: String,
    timeSorts: String,
    sizeSort: String
) = run {
    if (System.nanoTime() == 0L) {
        ObfuscateHelper.junkMethod()
    }
    // Through run, the api call's result becomes this function's return value.
    model.api.doRenameFolder(folderId, folderName, userId, nameSort, timeSorts, sizeSort, "", "")
}
