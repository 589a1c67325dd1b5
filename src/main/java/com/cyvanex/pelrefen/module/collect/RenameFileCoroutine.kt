/*
 * Sends a rename request for one file with its new name, user id and sort fields through the view
 * model's api.
 */
package com.cyvanex.pelrefen.module.collect

suspend fun CollectFileListViewModel.renameFile(
    fileId: String,
    folderName: String,
    userId: String,
    nameSort: String,
    timeSorts: String,
    sizeSort: String
) =
    api.doRenameFile(
        fileId,
        folderName,
        userId,
        nameSort,
        timeSorts,
        sizeSort,
        "",
        ""
    )
