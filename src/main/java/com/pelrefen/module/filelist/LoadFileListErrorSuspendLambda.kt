package com.pelrefen.module.filelist

import com.welsalia.plugin.utils.ObfuscateHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Error callback of the file list request: hides the loading state and logs the message.
 */
class LoadFileListErrorSuspendLambda(
    private val model: DiskFileListViewModel,
    // Not used; the block finishes without suspending.
    continuation: Continuation<in LoadFileListErrorSuspendLambda>?
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        model.hideLoading()
        Logger.log("" + e.message)
    }
}
