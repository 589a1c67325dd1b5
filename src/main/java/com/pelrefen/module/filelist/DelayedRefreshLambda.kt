/*
 * Waits 800 ms after being invoked, then closes the activity's more dialog, shows its upload
 * dialog, stores the file as current and asks the view model for an OSS token.
 */
package com.pelrefen.module.filelist

import android.os.Handler
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class DelayedRefreshLambda(
    private val fileBean: HomeFileListBean,
    private val owner: DiskFileListActivity,
) : () -> Unit {
    override fun invoke() {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        // Handler() without a Looper argument uses the calling thread's Looper, so invoke must run
        // on a thread that has one, such as the main thread.
        Handler().postDelayed({
            owner.moreDialog?.dismiss()
            owner.showUploadDialog()
            owner.currentFile = fileBean
            owner.viewModel.fetchOssToken()
        }, 800)
    }
}
