package com.cyvanex.pelrefen.module.home_page

import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding
import com.rainy.dialog.CommonBindDialog

/** The upload progress dialog of the files tab; its bar and text go to the fragment. */
class UploadDialogBuilder(private val fragment: HomePageFileFragment) :
    (CommonBindDialog<DialogUploadFileProgerssBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogUploadFileProgerssBinding>) {
        dialog.layoutId = R.layout.dialog_upload_file_progerss
        dialog.setHorizontalMargin(20f)
        // The user cannot close it; only code can dismiss it.
        dialog.setDismissible(false)
        // The fragment keeps these views to update the progress. They are only valid while this
        // dialog is bound.
        dialog.action = { binding, _ ->
            fragment.uploadProgressBar = binding.progressBar
            fragment.uploadProgressText = binding.tvProgrssDialog
        }
    }
}
