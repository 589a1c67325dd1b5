/*
 * Logs only the throwable's message as an error, with no stack trace.
 */
package com.cyvanex.pelrefen.module.collect

import logging.Logger

internal suspend fun logError(e: Throwable) {
    Logger.error("${e.message}")
}
