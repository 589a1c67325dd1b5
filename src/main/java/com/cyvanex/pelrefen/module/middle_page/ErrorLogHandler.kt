/*
 * Logs a throwable's message; the string concatenation turns a null message into "null".
 */
package com.cyvanex.pelrefen.module.middle_page

import logging.Logger

private fun errorLogHandler(error: Throwable){
    Logger.log("" + error.message)
}
