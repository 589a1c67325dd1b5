package com.cyvanex.pelrefen.module.search

import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.search.SearchResultActivity.Companion.showUploadDialog
import com.rainy.dialog.buttom.CommonBottomDialog

/** Downloads [bean] once the storage permission is there: shows the progress dialog, then asks for a token. */
class FileAction(
    val bean: HomeFileListBean,
    val activity: SearchResultActivity,
    val dialog: CommonBottomDialog<*>
) : () -> Unit {
    override fun invoke() {
        // The more sheet closes first, then the progress dialog shows, and only then does the
        // token request start.
        dialog.dismiss()
        activity.showUploadDialog()
        activity.viewModel.fetchOssToken()
    }
}
