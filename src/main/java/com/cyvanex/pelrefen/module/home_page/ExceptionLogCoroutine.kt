package com.cyvanex.pelrefen.module.home_page

import logging.Logger

suspend fun exceptionLogCoroutine(e: Throwable) {
    Logger.instance.log("" + e.message)
}
