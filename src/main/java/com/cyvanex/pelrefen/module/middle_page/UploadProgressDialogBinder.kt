/*
 * Sets the upload dialog's title and stores its progress bar and text on the fragment, so later
 * updates can go through those fields.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.app.Dialog
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding

class UploadProgressDialogBinder(private val fragment: MiddlePageFragment) :
    Function2<DialogUploadFileProgerssBinding, Dialog, Unit> {
    override fun invoke(binding: DialogUploadFileProgerssBinding, dialog: Dialog) {
        binding.tvTitle.text = ObfuscateHelper.decode("", "")
        fragment.secondaryProgressBar = binding.progressBar
        fragment.secondaryProgressText = binding.tvProgrssDialog
        // With max 100, progress counts out of 100; for example, 50 fills half the bar, and the
        // starting value of 1 shows a sliver.
        fragment.secondaryProgressBar!!.max = 100
        fragment.secondaryProgressBar!!.progress = 1
    }
}
