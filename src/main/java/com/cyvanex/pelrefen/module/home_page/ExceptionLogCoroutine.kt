/*
 * Logs a failure's message; a null message is logged as the text "null".
 */
package com.cyvanex.pelrefen.module.home_page

import logging.Logger

suspend fun exceptionLogCoroutine(e: Throwable) {
    Logger.log("" + e.message)
}
