/*
 * Posts true to isFinished only for a 200 response; a null response or any other code does
 * nothing.
 */
package com.cyvanex.pelrefen.module.collect

import com.cyvanex.pelrefen.data.net.HttpOuterResult
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.renameSuccessHandler(
    model: CollectFileListViewModel,
    it: HttpOuterResult<*>?
) {
    if (it?.code == 200) {
        model.isFinished.postValue(true)
    }
}
