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
    override fun invoke(p1: AhzyDialogJankLogBinding, p2: Dialog) {
        p1.tvTime.text = item.timeStr
        p1.tvActivity.text = item.activityName
        p1.tvDuration.text = "${item.durationMs}".format(item.expectedFrameMs, item.jankFactor)
        p1.tvSeverity.text = "${item.severityStr}"
        p1.tvSeverity.setTextColor(
            JankLogActivity.severityColor(
                activity, item.severity
            )
        )
        p1.tvStackTrace.text = item.stackTrace

        // 复制堆栈
        p1.ivCopy.setOnClickListener {
            val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            manager.setPrimaryClip(ClipData.newPlainText("code", item.stackTrace))
            ToastHelper.show(bindDialog, "")
        }
    }
}
