/*
 * Logs a throwable's message; a null message is logged as the text null.
 */
package com.cyvanex.pelrefen.module.collect

import logging.Logger

suspend fun handleError(e: Throwable) {
    Logger.log("" + e.message)
}
