/*
 * Click listener that closes the dialog held in a shared Ref.ObjectRef and reports the click to
 * Sensors Data auto-tracking.
 */
package com.pelrefen.module.filelist

import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class DismissDialogClickListener(
    val dialogRef: Ref.ObjectRef<out CommonBindDialog<*>?>,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Both branches do the same work, so every mode value dismisses and then tracks; dismiss
        // is skipped while the reference is still null.
        when (mode) {
            0 -> {
                dialogRef.element?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                dialogRef.element?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
