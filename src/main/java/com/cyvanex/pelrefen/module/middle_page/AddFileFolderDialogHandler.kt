/*
 * Works as a callback that takes a granted flag: when invoked, it asks PermissionRequester, using
 * the bottom dialog's activity, to run a LaunchWhenResumedLambda built from the same dialog and
 * its shared reference holder.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.cyvanex.pelrefen.util.PermissionRequester
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class AddFileFolderDialogHandler(
    private val bottomDialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        PermissionRequester.request(
            bottomDialog.requireActivity(),
            LaunchWhenResumedLambda(
                bottomDialog,
                bindDialog
            )
        )
    }

}
