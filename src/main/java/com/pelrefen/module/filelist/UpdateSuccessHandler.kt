/*
 * Posts true to updateSuccessLiveData only when the response code is 200; other codes and null
 * responses do nothing.
 */
package com.pelrefen.module.filelist

import com.cyvanex.pelrefen.data.net.HttpOuterResult

class UpdateSuccessHandler(
    private val viewModel: DiskFileListViewModel
) {
    suspend operator fun invoke(model: HttpOuterResult<*>?) {
        if (model?.code == 200) {
            viewModel.updateSuccessLiveData.postValue(true)
        }
    }
}
