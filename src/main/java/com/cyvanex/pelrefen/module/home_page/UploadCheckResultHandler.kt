/*
 * Turns the upload-check response into either an upload permission posted to the view model or a
 * toast.
 */
package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.UploadFileRes
import com.cyvanex.pelrefen.data.net.HttpOuterResult

import app.prefs.ToastHelper

suspend fun handleUploadCheckResult(model: HomePageViewModel, result: HttpOuterResult<UploadFileRes>?) {
    // Both codes must be 200: an outer 200 with data.code 500 toasts data.message, while a null
    // result toasts the fallback text.
    if (result != null && result.code == 200) {
        val data = result.data
        if (data != null && data.code == 200) {
            // postValue lets this run off the main thread.
            model.uploadAllowed.postValue(true)
        } else {
            val context = model.getAppContext()
            val message = result.data?.message ?: ObfuscateHelper.decode("", "")
            ToastHelper.show(context, message)
        }
    } else {
        val context = model.getAppContext()
        val message = result?.msg ?: ObfuscateHelper.decode("", "")
        ToastHelper.show(context, message)
    }
}
