/*
 * Logs only the throwable's message to Logger; a null message logs as null.
 */
package com.cyvanex.pelrefen.module.collect

import kotlinx.coroutines.CoroutineScope
import logging.Logger

suspend fun CoroutineScope.collectErrorLogCoroutine(e: Throwable) {
    Logger.log("${e.message}")
}
