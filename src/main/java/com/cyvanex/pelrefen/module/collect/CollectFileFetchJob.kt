/*
 * Suspending view-model helper that asks the API for the user's collected files with the given
 * name, time and size sort arguments.
 */
package com.cyvanex.pelrefen.module.collect

import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.net.HttpOuterResult

internal suspend fun CollectFileListViewModel.fetchCollectFile(userId: String, nameSort: String, timeSorts: String, sizeSort: String): HttpOuterResult<List<HomeFileListBean>> {
    return api.getCollectFile(userId, nameSort, timeSorts, sizeSort)
}
