/*
 * Handles a rename response. Code 200 posts true to uploading; any other code, or a null response,
 * shows the response msg, or a fallback text when msg is null.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.HttpOuterResult
import app.prefs.ToastHelper

/** 返回结果的处理：code为200时发送true，否则提示错误信息 */
fun MiddlePageViewModel.renameResultHandler(it: HttpOuterResult<Any?>?) {
    if (it?.code == 200) {
        uploading.postValue(true)
    } else {
        ToastHelper.show(
            getContext(),
            it?.msg ?: ObfuscateHelper.decode("", "")
        )
    }
}
