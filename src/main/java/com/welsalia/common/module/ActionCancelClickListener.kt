/*
 * Runs the given callback first, then cancels the dialog if there is one, and finally reports the
 * click to the analytics auto-track helper.
 */
package com.welsalia.common.module

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** A dialog's cancel button: runs [onCancel], then cancels [dialog]. */
class ActionCancelClickListener(private val onCancel: () -> Unit, private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        onCancel()
        dialog?.cancel()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
