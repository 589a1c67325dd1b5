/*
 * Handles a boolean result by closing the add-file sheet and showing a popup over its activity;
 * the result value itself is ignored.
 */
package com.cyvanex.pelrefen.module.home_page

import popup.PopupFactory
import androidx.lifecycle.lifecycleScope
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

class ObserveDismissOnResume :
    (Boolean) -> Unit {
    private val bottomDialog: CommonBottomDialog<DialogAddFileFolderBinding>
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>

    constructor(
        bottomDialog: CommonBottomDialog<DialogAddFileFolderBinding>,
        bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>,
    ) {
        this.bottomDialog = bottomDialog
        this.bindDialog = bindDialog
    }

    override fun invoke(result: Boolean) {
        // launchWhenResumed delays the block until the sheet is resumed and pauses it below that
        // state. The scope cancels the block when the sheet is destroyed.
        bottomDialog.lifecycleScope.launchWhenResumed {
            if (androidx.camera.core.impl.q.e("")) {
                ObfuscateHelper.junkMethod()
            }
            // The holder is read when the block runs, so nothing is dismissed if it is null by
            // then.
            bindDialog.element?.dismiss()
            PopupFactory.from(bottomDialog.requireActivity()).apply { mode = 1 }.show()
            Unit
        }
    }
}
