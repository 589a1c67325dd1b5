/*
 * Turns a removal response into UI signals. A code of 200 posts true to removeSuccessLiveData. Any
 * other code, or a null response, shows a toast with the server message or a fixed fallback.
 */
package com.pelrefen.module.filelist

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.HttpOuterResult
import app.prefs.ToastHelper

class RemoveFileResultHandler(
    private val viewModel: DiskFileListViewModel
) {

    suspend operator fun invoke(model: HttpOuterResult<*>?) {
        if (model?.code == 200) {
            // postValue is used because this suspend handler may run off the main thread.
            viewModel.removeSuccessLiveData.postValue(true)
        } else {
            ToastHelper.show(
                viewModel.getAppContext(),
                model?.msg ?: ObfuscateHelper.decode("", "")
            )
        }
    }
}
