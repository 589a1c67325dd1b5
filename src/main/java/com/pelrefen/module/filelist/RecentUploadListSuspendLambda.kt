/*
 * Holds a user id and three sort keys; invoking it passes them unchanged to the API service's
 * recent-upload request and returns that result.
 */
package com.pelrefen.module.filelist

class RecentUploadListSuspendLambda(
    private val viewModel: DiskFileListViewModel,
    private val userId: String,
    private val nameSort: String,
    private val timeSorts: String,
    private val sizeSort: String,
) {
    suspend operator fun invoke() =
        viewModel.apiService().getRecentUploadList(userId, nameSort, timeSorts, sizeSort)
}
