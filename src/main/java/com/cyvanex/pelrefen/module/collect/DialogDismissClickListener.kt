/*
 * Click listener that dismisses the dialog held in a shared reference, then reports the click to
 * the Sensors Data auto-track helper.
 */
package com.cyvanex.pelrefen.module.collect

import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class DialogDismissClickListener(
    val dialogRef: Ref.ObjectRef<out CommonBindDialog<*>?>,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every type value takes the same steps.
        when (type) {
            0 -> {
                dialogRef.element?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                dialogRef.element?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
