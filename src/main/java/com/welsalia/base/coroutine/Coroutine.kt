package com.welsalia.base.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A block run in [scope] on [context], whose result goes to the [onSuccess] callback and whose
 * failure goes to the [onError] callback, both on the main thread unless given another context.
 * The callbacks may be set right after creation: the block starts on the next main-loop turn.
 */
class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    block: suspend CoroutineScope.() -> T,
) {
    private var success: Pair<CoroutineContext?, suspend CoroutineScope.(T) -> Unit>? = null
    private var error: Pair<CoroutineContext?, suspend CoroutineScope.(Throwable) -> Unit>? = null
    private var finally: (suspend CoroutineScope.() -> Unit)? = null

    /**
     * Launched on Main, so when built on the main thread the block starts on a later turn.
     * Callbacks set right after creation are still seen.
     */
    val job: Job = scope.launch(Dispatchers.Main) {
        try {
            // Only the block runs on context. The callbacks run on Main unless given their own
            // context.
            val value = withContext(context) { block() }
            success?.let { (ctx, callback) -> withContext(ctx ?: Dispatchers.Main) { callback(value) } }
        } catch (e: CancellationException) {
            // Rethrown, so a cancelled run never reaches onError.
            throw e
        } catch (e: Throwable) {
            // Also catches a failure of the success callback, which then goes to onError.
            error?.let { (ctx, callback) -> withContext(ctx ?: Dispatchers.Main) { callback(e) } }
        } finally {
            finally?.let { withContext(Dispatchers.Main) { it() } }
        }
    }

    /**
     * A later call replaces the earlier callback; the same holds for onError and onFinally.
     */
    fun onSuccess(context: CoroutineContext? = null, block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = context to block
        return this
    }

    fun onError(context: CoroutineContext? = null, block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
        error = context to block
        return this
    }

    fun onFinally(block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        finally = block
        return this
    }

    fun cancel() = job.cancel()

    companion object {
        @JvmStatic
        fun <T> onSuccess(coroutine: Coroutine<T>, block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> =
            coroutine.onSuccess(null, block)

        @JvmStatic
        fun <T> onError(coroutine: Coroutine<T>, block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> =
            coroutine.onError(null, block)
    }
}
