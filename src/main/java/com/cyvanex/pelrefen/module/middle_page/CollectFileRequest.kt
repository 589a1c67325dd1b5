/*
 * Suspend function object, run with a coroutine scope, that sends the collect request for one file
 * and one user and returns the server's wrapped result as it comes, possibly null.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.cyvanex.pelrefen.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Collects the file [fileId] for [userId] (the "more" sheet's collect). */
class CollectFileRequest(
    private val model: MiddlePageViewModel,
    private val fileId: String,
    private val userId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> HttpOuterResult<Any?>? {
    override suspend fun invoke(scope: CoroutineScope): HttpOuterResult<Any?>? = model.api.doCollectFile(fileId, userId)
}
