/*
 * Logs the throwable's message through Logger, like collectErrorLogCoroutine; a null message logs
 * as null.
 */
package com.cyvanex.pelrefen.module.collect

import com.welsalia.plugin.utils.ObfuscateHelper
import kotlinx.coroutines.CoroutineScope
import logging.Logger

suspend fun CoroutineScope.errorLogCoroutine(e: Throwable) {
    if (Math.random() > 2) {
        ObfuscateHelper.junkMethod()
    }
    Logger.log("${e.message}")
}
