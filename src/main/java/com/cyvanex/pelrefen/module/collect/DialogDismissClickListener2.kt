package com.cyvanex.pelrefen.module.collect

import android.view.View
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class DialogDismissClickListener2 : View.OnClickListener {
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
