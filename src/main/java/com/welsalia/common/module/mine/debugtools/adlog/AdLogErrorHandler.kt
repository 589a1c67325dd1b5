/*
 * Shows a toast through ToastHelper when an ad-log operation fails; the throwable itself is not
 * read.
 */
package com.welsalia.common.module.mine.debugtools.adlog

import android.content.Context
import app.prefs.ToastHelper

suspend fun handleAdLogError(context: Context, e: Throwable) {

    ToastHelper.show(context, "")
}
