/*
 * Code 200 posts true to creatingFolder; any other code, or a null result, toasts the result's msg
 * or a fallback text.
 */
package com.cyvanex.pelrefen.module.middle_page

import app.prefs.ToastHelper
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.HttpOuterResult

suspend fun MiddlePageViewModel.HandleHttpResultSuspend(result: HttpOuterResult<*>?) {
    if (result?.code == 200) {
        creatingFolder.postValue(true)
    } else {
        ToastHelper.show(appContext, result?.msg ?: ObfuscateHelper.decode("", ""))
    }
}
