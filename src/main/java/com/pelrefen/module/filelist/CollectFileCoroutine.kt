/*
 * Sends one collect request for the given file and user through the view model's API service and
 * returns its result.
 */
package com.pelrefen.module.filelist

class CollectFileCoroutine(
    private val viewModel: DiskFileListViewModel,
    private val fileId: String,
    private val userId: String
) {
    suspend operator fun invoke() = viewModel.apiService().doCollectFile(fileId, userId)
}
