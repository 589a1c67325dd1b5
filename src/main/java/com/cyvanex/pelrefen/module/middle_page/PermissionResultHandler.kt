/*
 * Boolean callback that asks PermissionRequester for permission on the dialog's activity, handing
 * it a LaunchAddDialogAction that carries the same dialog, ref and fragment.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.cyvanex.pelrefen.util.PermissionRequester
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class PermissionResultHandler(
    val dialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>,
    val fragment: MiddlePageFragment
) : Function1<Boolean, Unit> {
    /**
     * The Boolean is not read, so a true or a false result leads to the same request.
     */
    override fun invoke(it: Boolean) {
        PermissionRequester.request(
            dialog.requireActivity(),
            LaunchAddDialogAction(
                dialog,
                bindDialog,
                fragment
            )
        )
    }
}
