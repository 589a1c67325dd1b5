/*
 * Error path for file-list loads: it clears the loading state and logs the throwable's message.
 */
package com.pelrefen.module.filelist

class LoadFileListErrorHandler(
    private val viewModel: DiskFileListViewModel,
) {
    suspend operator fun invoke(it: Throwable) {
        viewModel.hideLoading()
        // Concatenating with "" logs the text "null" when the throwable has no message.
        logging.Logger.log("" + it.message)
    }
}
