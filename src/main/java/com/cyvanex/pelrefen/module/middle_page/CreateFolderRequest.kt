/*
 * Three function objects make up the middle page's folder creation. The request passes the name,
 * parent and sort fields to the view model's createFolderCoroutine. The result handler gives the
 * answer to two view model handlers in turn, and the error handler logs whatever was thrown.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.cyvanex.pelrefen.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Creates the folder [folderName] in [parentFolderId]. */
class CreateFolderRequest(
    private val model: MiddlePageViewModel,
    private val folderName: String,
    private val parentFolderId: String,
    private val userId: String,
    private val nameSort: String,
    private val timeSorts: String,
    private val sizeSort: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> HttpOuterResult<Any?>? {
    override suspend fun invoke(scope: CoroutineScope): HttpOuterResult<Any?>? =
        model.createFolderCoroutine(folderName, parentFolderId, userId, nameSort, timeSorts, sizeSort)
}

/** A created folder is told and the list reloads; a refusal shows the server's message. */
class CreateFolderResultHandler(private val model: MiddlePageViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope, HttpOuterResult<Any?>?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: HttpOuterResult<Any?>?) {
        // Both handlers get the same result, which may be null; HandleHttpResultSuspend runs
        // before resultSuccessHandler.
        model.HandleHttpResultSuspend(result)
        model.resultSuccessHandler(result)
    }
}

class CreateFolderErrorHandler(continuation: Continuation<*>?) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * Only logs the error; nothing else is told of the failure.
     */
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) = LogErrorSuspend(error)
}
