/*
 * Suspending helper that forwards the user, path, files and three sort keys to the view model's
 * api upload check and returns its result untyped.
 */
package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.UploadFileBean

suspend fun checkUploadFileCoroutine(
    model: HomePageViewModel,
    userId: String,
    filePath: String,
    fileBean: List<UploadFileBean>,
    nameSort: String,
    timeSorts: String,
    sizeSort: String
): Any? {
    if (!(Math.random() <= 2.0)) {
        ObfuscateHelper.junkMethod()
    }
    if (!(Math.random() <= 2.0)) {
        ObfuscateHelper.junkMethod()
    }
    if (!(Math.random() <= 2.0)) {
        ObfuscateHelper.junkMethod()
    }
    // The two trailing arguments are always passed empty.
    return model.api.doCheckUploadFile(userId, filePath, fileBean, nameSort, timeSorts, sizeSort, "", "")
}
