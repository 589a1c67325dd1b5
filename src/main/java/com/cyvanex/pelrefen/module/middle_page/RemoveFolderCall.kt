/*
 * Holds the arguments for a folder-removal request. When invoked inside a coroutine, it sends them
 * to the view model's api in one suspend call and returns the api's result untyped as Any?.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper
import kotlinx.coroutines.CoroutineScope

class RemoveFolderCall(
    private val viewModel: MiddlePageViewModel,
    private val userId: String,
    private val folderIds: List<String>,
    private val nameSort: String,
    private val timeSorts: String,
    private val sizeSort: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        if (!(Math.random() <= 2.0)) ObfuscateHelper.junkMethod()
        if (System.nanoTime() == 0L) ObfuscateHelper.junkMethod()
        // The three sort strings are forwarded unchanged, and the timeSorts field feeds the api's
        // timeSort parameter.
        return viewModel.api.doRemoveFolder(userId = userId,
                                     folderIds = folderIds,
                                     nameSort = nameSort,
                                     timeSort = timeSorts,
                                     sizeSort = sizeSort,
                                     pageNum = "",
                                     pageSize = "")
    }
}
