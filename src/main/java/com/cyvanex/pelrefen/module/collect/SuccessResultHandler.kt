/*
 * Posts true to isEmpty only when the result is present with code 200; otherwise nothing happens.
 */
package com.cyvanex.pelrefen.module.collect

import com.cyvanex.pelrefen.data.net.HttpOuterResult

suspend fun CollectFileListViewModel.handleSuccess(outerResult: HttpOuterResult<*>?) {
    if ((outerResult != null) && (outerResult.code == 200)) {
        isEmpty.postValue(true)
    }
}
