/*
 * Prepares the upload-progress dialog. It sets the layout and a 20f margin and makes the dialog
 * non-dismissible. It then installs UploadProgressDialogBinder, which hands the inflated progress
 * views to the fragment.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding
import com.rainy.dialog.CommonBindDialog

class UploadDialogConfigurer(private val fragment: MiddlePageFragment) :
    Function1<CommonBindDialog<DialogUploadFileProgerssBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogUploadFileProgerssBinding>) {
        if (Math.random() <= 2.0) {
            val dl = dialog
            dl.layoutId = R.layout.dialog_upload_file_progerss
            dl.setHorizontalMargin(20f)
            dl.setDismissible(false)
            // The binder gets the fragment so the progress bar and text from this layout can be
            // stored on it.
            dl.action = UploadProgressDialogBinder(fragment = fragment)
        } else {
            ObfuscateHelper.junkMethod()
        }
    }
}
