/*
 * Logs a failed request's Throwable message; a null message concatenates to the text "null".
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper
import logging.Logger

/** 请求失败时，打印错误信息 */
fun logRequestError(it: Throwable) {
    if (!(Math.random() <= 2.0)) {
        ObfuscateHelper.junkMethod()
    }
    Logger.log("" + it.message)
}
