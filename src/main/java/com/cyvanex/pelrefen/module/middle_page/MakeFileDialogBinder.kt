/*
 * Binds the buttons of the create-folder dialog once its view binding exists. imgX dismisses
 * through the shared dialog ref, imgClear clears through ClearClickListener, and tvSure gets a
 * MakeFileConfirmListener that carries the parent folder id into the create request.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.app.Dialog
import com.welsalia.base.arch2.ClearClickListener
import com.cyvanex.pelrefen.databinding.DialogMakeFileBinding
import com.pelrefen.module.filelist.DismissDialogClickListener
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

/** 创建文件夹dialog binder */
class MakeFileDialogBinder(
    private val bindDialog: Ref.ObjectRef<CommonBindDialog<DialogMakeFileBinding>>,
    private val commonDialog: CommonBindDialog<DialogMakeFileBinding>,
    private val fragment: MiddlePageFragment,
    private val parentFolderId: String
) : (DialogMakeFileBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogMakeFileBinding, dialog: Dialog) {
        binding.imgX.setOnClickListener(DismissDialogClickListener(bindDialog, 1))
        binding.imgClear.setOnClickListener(ClearClickListener(binding, 1))
        // The confirm listener gets both the dialog object, which it uses for its toast, and the
        // ref, which it uses to dismiss.
        binding.tvSure.setOnClickListener(
            MakeFileConfirmListener(
                binding,
                commonDialog,
                bindDialog,
                fragment,
                parentFolderId
            )
        )
    }
}
