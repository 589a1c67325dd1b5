package com.cyvanex.pelrefen.module.middle_page

import android.app.Dialog
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding

class UploadProgressDialogBinder(private val fragment: MiddlePageFragment) :
    Function2<DialogUploadFileProgerssBinding, Dialog, Unit> {
    override fun invoke(d: DialogUploadFileProgerssBinding, dialog: Dialog) {
        d.tvTitle.text = ObfuscateHelper.decode("", "")
        fragment.secondaryProgressBar = d.progressBar
        fragment.secondaryProgressText = d.tvProgrssDialog
        fragment.secondaryProgressBar!!.max = 100
        fragment.secondaryProgressBar!!.progress = 1
    }
}
