/*
 * Reports a failure: posts true to dialogDismissed, shows a toast, and logs the exception's
 * message.
 */
package com.cyvanex.pelrefen.module.middle_page

import app.prefs.ToastHelper
import com.welsalia.plugin.utils.ObfuscateHelper
import logging.Logger

suspend fun MiddlePageViewModel.HandleErrorSuspend(ex: Throwable) {
    dialogDismissed.postValue(true)
    ToastHelper.show(appContext, ObfuscateHelper.decode("", ""))
    Logger.error("" + ex.message)
}
