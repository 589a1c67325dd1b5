/*
 * Suspends on api.doRenameFile with the rename fields, the sort parameters and two fixed trailing
 * arguments, and returns its result unchanged.
 */
package com.cyvanex.pelrefen.module.middle_page

suspend fun MiddlePageViewModel.renameFileRequest(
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
