/*
 * Dismisses whatever CommonBindDialog the shared ref holds when the click happens, then reports
 * the click to the analytics auto-track helper. Because the ref is read on click and not at
 * construction, the listener can be built before the dialog exists.
 */
package com.cyvanex.pelrefen.module.collect

import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

/** Dismisses the dialog held by [ref], a ref of any declared type; [DialogDismissClickListener] takes a typed one. */
class AnyRefDialogDismissClickListener : View.OnClickListener {
    private val kind: Int
    private val ref: Ref.ObjectRef<*>

    constructor(
        ref: Ref.ObjectRef<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.ref = ref
    }
    override fun onClick(targetView: View?) {
        // Every kind takes the same steps. The cast requires ref.element to be a CommonBindDialog
        // or null. A null element skips only the dismiss, not the tracking.
        when (kind) {
            0 -> {
                (ref.element as CommonBindDialog<*>?)?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(targetView)
            }

            else -> {
                (ref.element as CommonBindDialog<*>?)?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(targetView)
            }
        }
    }
}
