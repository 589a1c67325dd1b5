/*
 * Logs a failure's message; a null message is concatenated and logged as the text "null".
 */
package com.pelrefen.module.filelist

import logging.Logger

class ErrorLogCoroutine {
    suspend operator fun invoke(error: Throwable) {
        Logger.log("" + error.message)
    }
}
