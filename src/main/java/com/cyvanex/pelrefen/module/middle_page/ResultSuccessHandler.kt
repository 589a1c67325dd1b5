/*
 * Handles an api result by posting true to refreshing only when the result is non-null and its
 * code is 200; any other result is ignored.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.HttpOuterResult

fun MiddlePageViewModel.resultSuccessHandler(it: HttpOuterResult<Any?>?){
    if (System.nanoTime() == 0L) {
        ObfuscateHelper.junkMethod()
    }
    if (androidx.camera.core.impl.q.e("")) {
        ObfuscateHelper.junkMethod()
    }
    if (it != null) {
        if (it.code == 200) {
            refreshing.postValue(true)
        }
    }
}
