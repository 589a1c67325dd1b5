package com.pelrefen.module.filelist

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest

/** The progress of a download from the disk file list, in percent. */
class DiskFileDownloadProgressCallback(private val viewModel: DiskFileListViewModel) : OSSProgressCallback<GetObjectRequest> {
    override fun onProgress(request: GetObjectRequest?, currentSize: Long, totalSize: Long) {
        // Nothing is reported while the total is zero or unknown, which also avoids dividing by
        // zero. Multiplying before dividing keeps the percent exact: 512 of 2048 bytes gives 25.
        if (totalSize > 0) viewModel.onDownloadProgress((currentSize * 100 / totalSize).toInt())
    }
}
