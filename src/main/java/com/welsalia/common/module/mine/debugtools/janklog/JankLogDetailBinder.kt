/*
 * Fills the jank-log detail dialog from one JankLog record and wires up its copy button.
 * JankLogDialogConfigurer installs it as the dialog's action, so invoke runs with the bound
 * layout. The click handler reads the activity's clipboard service and shows its toast through the
 * dialog it was given.
 */
package com.welsalia.common.module.mine.debugtools.janklog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.welsalia.common.data.bean.JankLog
import com.welsalia.common.databinding.AhzyDialogJankLogBinding
import com.rainy.dialog.CommonBindDialog
import app.prefs.ToastHelper

class JankLogDetailBinder(private val item: JankLog, private val activity: JankLogActivity, private val bindDialog: CommonBindDialog<AhzyDialogJankLogBinding>) :
    Function2<AhzyDialogJankLogBinding, Dialog, Unit> {
    override fun invoke(binding: AhzyDialogJankLogBinding, dialog: Dialog) {
        binding.tvTime.text = item.timeStr
        binding.tvActivity.text = item.activityName
        binding.tvDuration.text = "${item.durationMs}".format(item.expectedFrameMs, item.jankFactor)
        binding.tvSeverity.text = "${item.severityStr}"
        // The text color is looked up from the record's severity through
        // JankLogActivity.severityColor, with the activity as the context.
        binding.tvSeverity.setTextColor(
            JankLogActivity.severityColor(
                activity, item.severity
            )
        )
        binding.tvStackTrace.text = item.stackTrace

        // 复制堆栈
        binding.ivCopy.setOnClickListener {
            val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The full stack trace goes on the clipboard as plain text labelled "code", replacing
            // any earlier primary clip.
            manager.setPrimaryClip(ClipData.newPlainText("code", item.stackTrace))
            ToastHelper.show(bindDialog, "")
        }
    }
}
