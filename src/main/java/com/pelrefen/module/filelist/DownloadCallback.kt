package com.pelrefen.module.filelist

import android.content.Context
import android.os.Environment
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import java.io.File
import logging.Logger

/** Where a downloaded file named [name] is kept: the app's download folder. */
fun downloadTarget(context: Context, name: String): File {
    // External storage may be unavailable and give null. The internal "download" folder is used
    // then.
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "download")
    // Does nothing when the folder already exists.
    dir.mkdirs()
    // Only the last part of name is kept, so "docs/a.pdf" is saved as a.pdf inside the folder.
    return File(dir, File(name).name)
}

/** Writes the object of [result] to [downloadTarget]; false (logged) when that fails. */
fun saveDownload(context: Context, name: String, result: GetObjectResult): Boolean = runCatching {
    // Both streams are closed by use, also when copying fails. An existing file of the same name
    // is overwritten.
    result.objectContent.use { input -> downloadTarget(context, name).outputStream().use { input.copyTo(it) } }
}.onFailure { Logger.error("" + it.message) }.isSuccess

/** Saves the object that OSS hands over as the file [name] and tells [viewModel] how it ended. */
class DownloadCallback(
    private val name: String,
    private val viewModel: DiskFileListViewModel,
) : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {

    override fun onSuccess(request: GetObjectRequest, result: GetObjectResult) {
        // The view model hears true only when the file was written.
        viewModel.onDownloadEnd(saveDownload(viewModel.getAppContext(), name, result))
    }

    override fun onFailure(request: GetObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
        // The client error's message is used before the service's raw message. With neither, the
        // log reads "null".
        Logger.error("" + (clientException?.message ?: serviceException?.rawMessage))
        viewModel.onDownloadEnd(false)
    }
}
