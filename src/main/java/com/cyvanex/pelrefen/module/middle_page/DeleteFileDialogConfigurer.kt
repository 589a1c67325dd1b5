/*
 * Sets up a delete-file dialog before it is shown: its layout, a 20f side margin, and
 * DeleteFileDialogBinder as the action that binds the inflated views. The bean, fragment and
 * bindDialog holder are forwarded unchanged, so the binder acts on the same file this configurer
 * was built for.
 */
package com.cyvanex.pelrefen.module.middle_page

import androidx.camera.core.impl.q
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogDeleteFileBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class DeleteFileDialogConfigurer(
    private val fileBean: HomeFileListBean,
    private val fragment: MiddlePageFragment,
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogDeleteFileBinding>>,
) : Function1<CommonBindDialog<DialogDeleteFileBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<DialogDeleteFileBinding>) {
        val di = dialog
        if (q.e("")) ObfuscateHelper.junkMethod()
        di.layoutId = R.layout.dialog_delete_file
        di.setHorizontalMargin(20.0f)
        // Only stores the binder here; no button listener is attached until the dialog invokes
        // this action with its binding.
        di.action = DeleteFileDialogBinder(fileBean = fileBean,
                                      fragment = fragment,
                                      bindDialog = bindDialog)
    }
}
