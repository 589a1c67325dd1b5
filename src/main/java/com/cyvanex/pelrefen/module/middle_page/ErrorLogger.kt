package com.cyvanex.pelrefen.module.middle_page

import android.support.v4.media.b_2
import kotlinx.coroutines.CoroutineScope
import log.Logger

class ErrorLogger {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        Logger.instance.error(b_2.b("", e.message))
    }
}
