/*
 * Shows a fixed error toast, using the Application fetched from Koin as context.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import android.app.Application
import org.koin.java.KoinJavaComponent
import app.prefs.ToastHelper

fun clearLogErrorCoroutine() {
    ToastHelper.show(KoinJavaComponent.get<Application>(Application::class.java, null, null), "清空日志错误")
}
