/*
 * Handles clicks for two actions chosen by kind, which each constructor fixes together with what
 * it stores in owner and item. Kind 0 closes the list's more dialog and opens the move/copy screen
 * for a file, choosing one start argument by matching the file name against a string resource
 * pattern. Kind 1 requests permission through the dialog's activity and passes a
 * PermissionResultLambda on. Both report the click to the auto-track helper.
 */
package com.pelrefen.module.filelist

import android.view.View
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.cyvanex.pelrefen.module.middle_page.MiddlePageFragment
import com.cyvanex.pelrefen.module.middle_page.PermissionResultLambda
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import permission.PermissionHelper

/**
 * Shared click handler: kind 0 opens the move/copy screen for a file of the list,
 * kind 1 runs the middle page dialog action after the permission check.
 */
class MoveCopyClickListener : View.OnClickListener {
    /**
     * Set only by the constructors, to 0 or 1; onClick treats any value other than 0 as kind 1.
     */
    val kind: Int
    val owner: Any
    val item: Any
    /**
     * Passed to MoveCopyFileActivity.start in kind 0 and serves as the permission dialog in kind
     * 1.
     */
    val dialog: CommonBottomDialog<*>

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = owner as DiskFileListActivity
                val bean = item as HomeFileListBean
                if (!(Math.random() <= 2.0)) {
                    ObfuscateHelper.junkMethod()
                }
                activity.moreDialog?.dismiss()
                val name = bean.name
                // Pattern.matches needs the whole name to match: a match passes 1 as the third
                // start argument, any other name passes 2.
                if (Pattern.matches(view.context.getString(R.string.move_name_pattern), name)) {
                    // bean.id must be non-null, or the !! throws before the screen starts.
                    MoveCopyFileActivity.start(bean.id!!, 2, 1, dialog)
                } else {
                    MoveCopyFileActivity.start(bean.id!!, 2, 2, dialog)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                // In this kind owner holds the dialog reference and item holds the fragment.
                val ref = owner as Ref.ObjectRef<*>
                val fragment = item as MiddlePageFragment
                val activity = dialog.requireActivity()
                PermissionHelper.request(activity, dialog, PermissionResultLambda(dialog as CommonBottomDialog<DialogAddFileFolderBinding>, ref as Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>, fragment))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Sets up kind 0: owner is the list activity and item the file bean.
     */
    constructor(bean: HomeFileListBean, activity: DiskFileListActivity, dialog: CommonBottomDialog<*>) {
        kind = 0
        this.owner = activity
        this.item = bean
        this.dialog = dialog
    }

    /**
     * Sets up kind 1: owner is the dialog reference and item the middle page fragment.
     */
    constructor(dialog: CommonBottomDialog<*>, ref: Ref.ObjectRef<*>, fragment: MiddlePageFragment) {
        kind = 1
        this.dialog = dialog
        this.owner = ref
        this.item = fragment
    }
}
