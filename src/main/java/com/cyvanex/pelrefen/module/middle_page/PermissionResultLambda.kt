/*
 * Boolean callback that, on each call, passes the dialog's activity and a DialogActionCallback
 * built from the same dialog, holder and fragment to PermissionRequester.request.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.cyvanex.pelrefen.util.PermissionRequester
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class PermissionResultLambda(
    private val dialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>,
    private val fragment: MiddlePageFragment,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        PermissionRequester.request(dialog.requireActivity(), DialogActionCallback(dialog, bindDialog, fragment))
    }
}
