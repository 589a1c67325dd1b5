/*
 * Sets up a progress dialog that the user cannot dismiss and, once it is bound, gives its progress
 * text and bar to the activity so the activity can drive them later.
 */
package com.cyvanex.pelrefen.module.collect

import android.app.Dialog
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding
import com.rainy.dialog.CommonBindDialog

/** The favourites' download progress dialog (on the upload progress layout); its bar and text go to the activity. */
class DownloadProgressDialogConfigurer(
    private val activity: CollectFileListActivity,
) : Function1<CommonBindDialog<DialogUploadFileProgerssBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogUploadFileProgerssBinding>) {
        dialog.layoutId = R.layout.dialog_upload_file_progerss
        dialog.setHorizontalMargin(20f)
        dialog.setDismissible(false)
        // The activity's progress fields change only when this action runs, so until then they
        // hold whatever they held before.
        dialog.action = { binding: DialogUploadFileProgerssBinding, dia: Dialog? ->
            binding.tvTitle.text = ObfuscateHelper.decode("", "")
            activity.progressText = binding.tvProgrssDialog
            activity.progressBar = binding.progressBar
            activity.progressBar!!.max = 100
            activity.progressBar!!.progress = 1
        }
    }
}
