/*
 * Returns the flag that AhzyConfigHelper reports for the key passed here, as the coroutine's
 * result.
 */
package com.cyvanex.pelrefen.module.home_page

import com.welsalia.common.util.AhzyConfigHelper
import com.welsalia.plugin.utils.ObfuscateHelper

suspend fun fetchDataCoroutine() = run {
    if (System.nanoTime() == 0L) {
        ObfuscateHelper.junkMethod()
    }
    AhzyConfigHelper.getFlag("")
}
