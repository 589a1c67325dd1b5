/*
 * Sets up the upload progress dialog, which cannot be dismissed, and when its views are bound
 * gives its bar and text to the fragment.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding
import com.rainy.dialog.CommonBindDialog

/** The upload progress dialog: its bar and text become the page's primary progress views. */
class ProgressDialogConfigurer(private val fragment: MiddlePageFragment) :
    (CommonBindDialog<DialogUploadFileProgerssBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogUploadFileProgerssBinding>) {
        dialog.layoutId = R.layout.dialog_upload_file_progerss
        dialog.setHorizontalMargin(20f)
        // The user cannot close it, so it stays until code dismisses it.
        dialog.setDismissible(false)
        // The bar is set to 0 of 100 each time the views bind, so a percent maps straight onto it.
        dialog.action = { d, _ ->
            fragment.primaryProgressBar = d.progressBar
            fragment.primaryProgressText = d.tvProgrssDialog
            d.progressBar.max = 100
            d.progressBar.progress = 0
        }
    }
}
