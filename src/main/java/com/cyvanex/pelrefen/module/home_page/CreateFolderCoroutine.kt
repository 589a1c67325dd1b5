/*
 * Creates a folder under the given parent through the view model's API. It forwards the user id
 * and the three sort values, and returns the call's result.
 */
package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper

suspend fun createFolderCoroutine(
    model: HomePageViewModel,
    folderName: String,
    parentFolderId: String,
    userId: String,
    nameSort: String,
    timeSorts: String,
    sizeSort: String,
) = run {
    if (androidx.camera.core.impl.q.e("")) {
        ObfuscateHelper.junkMethod()
    }
    model.api.doMakeFileDir(folderName, parentFolderId, userId, nameSort, timeSorts, sizeSort, "", "")
}
