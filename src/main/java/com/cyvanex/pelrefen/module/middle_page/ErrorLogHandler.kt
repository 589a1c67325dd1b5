package com.cyvanex.pelrefen.module.middle_page

import logging.Logger

private fun errorLogHandler(error: Throwable){
    Logger.instance.log(android.support.v4.media.b_2.b("", error.message))
}
