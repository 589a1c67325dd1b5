/*
 * Shows a toast through ToastHelper; no log data is read or changed here.
 */
package com.welsalia.common.module.mine.debugtools.adlog

import android.content.Context
import app.prefs.ToastHelper

suspend fun clearAdLog(context: Context) {

    ToastHelper.show(context, "")
}
