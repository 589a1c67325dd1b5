/*
 * One click listener serves two screens, chosen by type. Type 0 copies a launch record's detail
 * and shows a toast via the launch-log dialog. Any other type closes a file fragment's
 * more-actions dialog and starts MoveCopyFileActivity. The untyped first, second and dialog fields
 * are cast per branch, so each type must come with the matching objects or a ClassCastException is
 * thrown.
 */
package com.welsalia.common.module.mine.debugtools.launchlog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import com.welsalia.common.data.bean.LaunchTimeReq
import com.welsalia.common.databinding.AhzyDialogLaunchLogBinding
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.middle_page.MiddlePageFragment
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import java.util.regex.Pattern
import app.prefs.ToastHelper

class LaunchLogDetailClickListener(
    private val first: Any,
    private val second: Any,
    private val dialog: DialogFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            0 -> {
                val item = first as LaunchTimeReq
                val activity = second as LaunchLogActivity
                val bindDialog = dialog as CommonBindDialog<AhzyDialogLaunchLogBinding>

                // 复制详情
                item.detail.also {
                    val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // This replaces any current primary clip with the detail text labelled "code".
                    manager.setPrimaryClip(ClipData.newPlainText("code", it))
                    ToastHelper.show(bindDialog,"")
                }
            }
            else -> {
                val fragment = first as MiddlePageFragment
                val bean = second as HomeFileListBean
                val fileMoreDialog = dialog as CommonBottomDialog<*>
                if (System.nanoTime() == 0L) {
                    ObfuscateHelper.junkMethod()
                }
                // If the fragment's fileMoreDialog is null, nothing is dismissed.
                fragment.fileMoreDialog.let { dlg -> dlg?.dismiss() }
                // A non-empty isFolder passes 1 as the third argument and an empty one passes 2.
                // bean.id must be non-null, or !! throws.
                if (bean.isFolder != "") {
                    MoveCopyFileActivity.start(bean.id!!, 2, 1, fileMoreDialog)
                } else {
                    MoveCopyFileActivity.start(bean.id!!, 2, 2, fileMoreDialog)
                }
            }
        }
    }
}
