/*
 * Callback that waits on the sheet's own lifecycle scope until the sheet is resumed, then opens
 * the home page's new-folder dialog.
 */
package com.cyvanex.pelrefen.module.home_page

import androidx.lifecycle.lifecycleScope
import com.rainy.dialog.buttom.CommonBottomDialog
import kotlin.jvm.internal.Ref

/** Once allowed, opens the new-folder dialog in place of [sheet]. */
class HomePageDialogAction(
    private val sheet: CommonBottomDialog<*>,
    private val bindDialog: Ref.ObjectRef<*>,
    private val fragment: HomePageFragment,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // The block is held back while the sheet is not resumed and does not run if the sheet is
        // destroyed first.
        sheet.lifecycleScope.launchWhenResumed {
            showHomeNewFolderDialog(bindDialog, fragment)
        }
    }
}
