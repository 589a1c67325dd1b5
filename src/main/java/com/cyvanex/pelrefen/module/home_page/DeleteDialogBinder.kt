/*
 * Binds the delete-confirmation dialog's two buttons. Cancel gets a listener that holds the shared
 * dialog reference. Delete gets one that also carries the file bean and the home fragment, so the
 * chosen file and the page showing it reach the delete action.
 */
package com.cyvanex.pelrefen.module.home_page

import android.app.Dialog
import app.listeners.DeleteClickListener
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogDeleteFileBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref
import handlers.CancelClickListener

class DeleteDialogBinder(
    private val fileBean: HomeFileListBean,
    private val fragment: HomePageFileFragment,
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogDeleteFileBinding>?>,
) : (DialogDeleteFileBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogDeleteFileBinding, dialog: Dialog) {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        binding.tvCancel.setOnClickListener(CancelClickListener(bindDialog, 1))
        binding.tvDelete.setOnClickListener(DeleteClickListener(2, bindDialog, fileBean, fragment))
    }
}
