/*
 * Logs a throwable's message; a null message becomes the text "null".
 */
package com.cyvanex.pelrefen.module.middle_page

import logging.Logger

suspend fun LogErrorSuspend(ex: Throwable) {
    Logger.error("" + ex.message)
}
