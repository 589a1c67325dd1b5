/*
 * Holds removal arguments for several file ids and, when invoked, sends them with two fixed empty
 * arguments to the API service's remove call.
 */
package com.pelrefen.module.filelist

class RemoveFileCoroutine(
    private val viewModel: DiskFileListViewModel,
    private val userId: String,
    private val fileId: List<String>,
    private val nameSort: String,
    private val timeSorts: String,
    private val sizeSort: String
) {
    suspend operator fun invoke() = viewModel.apiService().doRemoveFile(
        userId,
        fileId,
        nameSort,
        timeSorts,
        sizeSort,
        "",
        ""
    )
}
