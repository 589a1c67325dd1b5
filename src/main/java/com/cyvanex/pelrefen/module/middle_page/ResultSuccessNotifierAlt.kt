/*
 * Reacts to a request result the same way as ResultSuccessNotifier: only a non-null result with
 * code 200 posts true to downloading.
 */
package com.cyvanex.pelrefen.module.middle_page

import androidx.camera.core.impl.q
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

class ResultSuccessNotifierAlt(private val model: MiddlePageViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, result: HttpOuterResult<Any?>?) {
        if (q.e("")) ObfuscateHelper.junkMethod()
        if (System.nanoTime() == 0L) ObfuscateHelper.junkMethod()
        if (result != null) {
            if (result.code == 200) {
                if (System.nanoTime() == 0L) ObfuscateHelper.junkMethod()
                // postValue hands the value over to the main thread, so calling it from a
                // coroutine on a background dispatcher is allowed.
                model.downloading.postValue(true)
            }
        }
    }
}
