/*
 * Logs a failure's message; the string concatenation turns a null message into the text null.
 */
package com.cyvanex.pelrefen.module.middle_page

import kotlinx.coroutines.CoroutineScope
import logging.Logger

class ErrorLogger {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        Logger.error("" + e.message)
    }
}
