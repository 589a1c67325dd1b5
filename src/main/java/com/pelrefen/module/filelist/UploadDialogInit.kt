package com.pelrefen.module.filelist

import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding
import com.rainy.dialog.CommonBindDialog

/** The progress dialog of a download from the disk list: hands its bar and text to the page. */
class UploadDialogInit(private val activity: DiskFileListActivity) :
    (CommonBindDialog<DialogUploadFileProgerssBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogUploadFileProgerssBinding>) {
        dialog.layoutId = R.layout.dialog_upload_file_progerss
        dialog.setHorizontalMargin(20f)
        dialog.setDismissible(false)
        // The activity keeps the bar and the text, so later progress reaches this dialog. A max of
        // 100 matches the percent of DiskFileDownloadProgressCallback.
        dialog.action = { binding, _ ->
            activity.progressText = binding.tvProgrssDialog
            activity.progressBar = binding.progressBar
            activity.progressBar!!.max = 100
            activity.progressBar!!.progress = 1
        }
    }
}
