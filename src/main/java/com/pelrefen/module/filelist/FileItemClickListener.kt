/*
 * Dispatches a view click to one of four actions chosen by kind, casting the three untyped fields
 * to the types that branch expects. Kind 0 hands the bean and holder container to the linear
 * adapter's more-click callback. Kind 1 checks the file path and membership, then starts the
 * upload flow on the list activity. Kind 2 and every other value pass a bottom dialog and its
 * reference to a permission request with a page-specific callback. Each branch reports the click
 * to the auto-track helper last.
 */
package com.pelrefen.module.filelist

import android.text.TextUtils
import android.view.View
import com.welsalia.common.util.AccountUtil
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.cyvanex.pelrefen.module.home_page.AddImageDialogCallback
import com.cyvanex.pelrefen.module.home_page.HomePageFileFragment
import com.cyvanex.pelrefen.module.home_page.OpenImagePickerAction
import com.cyvanex.pelrefen.module.middle_page.MiddlePageFragment
import com.cyvanex.pelrefen.module.middle_page.PermissionResultHandler
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import permission.PermissionHelper
import app.prefs.ToastHelper

/**
 * Shared click handler: kind 0 is the "more" button of a linear item, kind 1 downloads a file
 * (members only), kind 2 and the rest run the home/middle page dialog actions after the permission check.
 */
class FileItemClickListener : View.OnClickListener {
    /**
     * Picks the branch in onClick; 0, 1 and 2 have their own branches and any other value falls to
     * the last one.
     */
    val kind: Int
    /**
     * owner, item and extra have no fixed type; a mismatch with kind throws ClassCastException
     * only when the click arrives, not at construction.
     */
    val owner: Any
    val item: Any
    val extra: Any

    /**
     * The caller must pair kind with the owner, item and extra types that the matching branch of
     * onClick casts to.
     */
    constructor(kind: Int, owner: Any, item: Any, extra: Any) {
        this.kind = kind
        this.owner = owner
        this.item = item
        this.extra = extra
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = owner as DiskFileLinearAdapter
                val bean = item as HomeFileListBean
                val holder = extra as DiskFileLinearAdapter.SelectViewHolder
                val onMoreClick = adapter.onMoreClick
                // With no more-click callback set, the click is still tracked but nothing else
                // happens.
                if (onMoreClick != null) {
                    onMoreClick.invoke(bean, holder.container)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                val bean = item as HomeFileListBean
                val dialog = owner as CommonBottomDialog<*>
                val activity = extra as DiskFileListActivity
                if (!(Math.random() <= 2.0)) {
                    ObfuscateHelper.junkMethod()
                }
                // A null or empty filePath stops the flow with a toast on the dialog.
                if (TextUtils.isEmpty(bean.filePath)) {
                    ToastHelper.show(dialog, ObfuscateHelper.decode("", ""))
                } else {
                    // Non-members get the membership dialog, with a DelayedRefreshLambda built
                    // from the bean and activity as its callback.
                    if (!AccountUtil.isVip()) {
                        DialogHelper.showVipDialog(dialog, DelayedRefreshLambda(bean, activity))
                    } else {
                        // Members: the more dialog closes and the upload dialog shows, and
                        // currentFile is set before the token request starts.
                        activity.moreDialog?.dismiss()
                        activity.showUploadDialog()
                        activity.currentFile = bean
                        activity.viewModel.fetchOssToken()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            2 -> {
                val dialog = owner as CommonBottomDialog<*>
                val ref = item as Ref.ObjectRef<*>
                val fragment = extra as HomePageFileFragment
                if (!(Math.random() <= 2.0)) {
                    ObfuscateHelper.junkMethod()
                }
                // The dialog is configured with AddImageDialogCallback before the permission
                // request, which runs OpenImagePickerAction with the dialog, its reference and the
                // home page fragment.
                DialogHelper.configure(dialog, AddImageDialogCallback)
                val activity = dialog.requireActivity()
                PermissionHelper.request(activity, dialog, OpenImagePickerAction(dialog, ref, fragment))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                val dialog = owner as CommonBottomDialog<*>
                val ref = item as Ref.ObjectRef<*>
                val fragment = extra as MiddlePageFragment
                val activity = dialog.requireActivity()
                // Unchecked casts narrow the dialog and reference to the add-file-folder binding
                // type that PermissionResultHandler takes.
                PermissionHelper.request(activity, dialog, PermissionResultHandler(dialog as CommonBottomDialog<DialogAddFileFolderBinding>, ref as Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>, fragment))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Shortcut for kind 1 that stores the bean in item, the dialog in owner and the activity in
     * extra.
     */
    constructor(bean: HomeFileListBean, activity: DiskFileListActivity, dialog: CommonBottomDialog<*>) {
        kind = 1
        item = bean
        this.owner = dialog
        this.extra = activity
    }
}
