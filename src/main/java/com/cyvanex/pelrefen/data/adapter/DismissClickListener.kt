/*
 * Runs a caller-supplied action on click, then cancels the dialog if one was given, and reports
 * the click to analytics tracking.
 */
package com.cyvanex.pelrefen.data.adapter

import android.app.Dialog
import android.view.View
import androidx.camera.core.impl.q
import com.welsalia.plugin.utils.ObfuscateHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 点击取消对话框
 */
class DismissClickListener(
    private val onClickAction: () -> Unit,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        // The action runs first; a null dialog is not cancelled.
        onClickAction.invoke()
        dialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
