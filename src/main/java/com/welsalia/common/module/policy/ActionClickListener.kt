/*
 * Handles clicks for several unrelated screens through one listener, choosing the branch by the
 * integer type and reading three untyped constructor slots whose meaning depends on that type.
 * Each branch casts the slots to what it needs, so a caller must pass the exact types in the order
 * that branch reads them, or the cast throws. After any branch runs, the click is reported to the
 * analytics helper.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.camera.core.impl.q
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.common.ViewClickTracker
import com.welsalia.permission.PermissionRequester
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.DialogBean
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.home_page.HomePageFragment
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity
import com.cyvanex.pelrefen.module.search.FileAction
import com.cyvanex.pelrefen.module.search.PermissionCancelCallback
import com.cyvanex.pelrefen.module.search.PermissionDeniedCallback
import com.cyvanex.pelrefen.module.search.PermissionGrantedCallback
import com.cyvanex.pelrefen.module.search.SearchResultActivity
import com.cyvanex.pelrefen.util.StoragePermissions
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.regex.Pattern
import permission.PermissionChecker
import app.prefs.ToastHelper

/**
 * The slots are read differently for each type: type 0 expects a dialog, an optional callback and
 * an activity; type 1 a dialog, an item list and an index callback; type 2 a fragment, a file bean
 * and a bottom dialog; any other value a file bean, a bottom dialog and a search activity.
 */
class ActionClickListener(
    private val type: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : View.OnClickListener {

    /**
     * Builds a type 1 listener, storing the dialog first and the items second to match the slot
     * order that the type 1 branch casts.
     */
    constructor(items: List<*>, dialog: Dialog?, onSelected: (Int) -> Unit) :
        this(1, dialog, items, onSelected)

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val dialog = first as Dialog?
                val onInit = second as (() -> Unit)?
                val activity = third as FragmentActivity
                // view must be non-null here; a null view throws before the dialog is dismissed.
                ViewClickTracker.trackClick(view!!, "")
                // invoke returns Unit, which is never null, so finish runs only when no callback
                // was passed and never after one runs.
                dialog?.dismiss()
                //没有回调时关闭页面
                onInit?.invoke() ?: activity.finish()
            }
            1 -> {
                val items = second as List<*>
                val dialog = first as Dialog?
                val onSelected = third as (Int) -> Unit
                // Every item must be a DialogBean. Each selected one triggers onSelected with its
                // index, so two selected items mean two calls and none means no call, while the
                // dialog is cancelled either way.
                items.mapIndexed { index, item ->
                    if ((item as DialogBean).selectStatus?.get() == true) {
                        onSelected(index)
                    }
                }
                dialog?.cancel()
            }
            2 -> {
                val fragment = first as HomePageFragment
                val bean = second as HomeFileListBean
                val dialog = third as CommonBottomDialog<*>
                if (q.e("")) {
                    ObfuscateHelper.junkMethod()
                }
                fragment.moreDialog?.dismiss()
                // Only file names that match the pattern from resources start the move/copy
                // screen. The more-dialog is closed regardless, and a null id throws here.
                if (Pattern.matches(fragment.getString(R.string.move_name_pattern), bean.name)) {
                    MoveCopyFileActivity.start(bean.id!!, 1, 1, dialog)
                }
            }
            else -> {
                val bean = first as HomeFileListBean
                val dialog = second as CommonBottomDialog<*>
                val activity = third as SearchResultActivity
                // A missing or empty path stops here with a toast, so FileAction is never built
                // for it.
                if (TextUtils.isEmpty(bean.filePath)) {
                    ToastHelper.show(dialog, ObfuscateHelper.decode("", ""))
                } else {
                    val action = FileAction(bean, activity, dialog)
                    if (!(Math.random() <= 2.0)) {
                        ObfuscateHelper.junkMethod()
                    }
                    if (!(Math.random() <= 2.0)) {
                        ObfuscateHelper.junkMethod()
                    }
                    val permissions = StoragePermissions.getPermissions(activity)
                    // If storage permissions are already granted, the action runs at once.
                    // Otherwise it goes to PermissionGrantedCallback and runs only after the
                    // request succeeds, while denial and cancel go to their own callbacks.
                    if (PermissionChecker.hasPermissions(activity, *permissions)) {
                        action.invoke()
                    } else {
                        if (!(Math.random() <= 2.0)) {
                            ObfuscateHelper.junkMethod()
                        }
                        PermissionRequester.request(
                            activity,
                            StoragePermissions.getPermissions(activity).toList(),
                            ObfuscateHelper.decode("", ""),
                            ObfuscateHelper.decode("", ""),
                            PermissionDeniedCallback(activity),
                            PermissionCancelCallback,
                            PermissionGrantedCallback(action)
                        )
                    }
                }
            }
        }
        // Runs after every branch, including when a permission request is still pending.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
