package androidx.camera.core.impl

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.pelrefen.module.filelist.DiskFileListViewModel

/** The build tool's merged callback: the progress of a download from the disk file list, in percent. */
@Suppress("ClassName")
class g_2(private val viewModel: DiskFileListViewModel) : OSSProgressCallback<GetObjectRequest> {
    override fun onProgress(request: GetObjectRequest?, currentSize: Long, totalSize: Long) {
        if (totalSize > 0) viewModel.onDownloadProgress((currentSize * 100 / totalSize).toInt())
    }
}
