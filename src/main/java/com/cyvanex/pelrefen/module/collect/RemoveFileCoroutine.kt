/*
 * Sends a remove request for the given file ids and sort fields through the view model's api.
 */
package com.cyvanex.pelrefen.module.collect

suspend fun CollectFileListViewModel.removeFile(userId: String, fileId: List<String>, nameSort: String, timeSorts: String, sizeSort: String) =
    api.doRemoveFile(
        userId,
        fileId,
        nameSort,
        timeSorts,
        sizeSort,
        "",
        ""
    )
