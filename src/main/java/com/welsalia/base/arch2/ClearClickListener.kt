package com.welsalia.base.arch2

import android.view.View
import com.cyvanex.pelrefen.databinding.DialogMakeFileBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** Clears an input of [binding]; kind 1: the name of the new-folder dialog. */
class ClearClickListener(private val binding: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 1 needs a DialogMakeFileBinding; other kinds clear nothing.
            1 -> (binding as DialogMakeFileBinding).etTitle.setText("")
        }
        // Every click is reported to the tracker, whatever the kind.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
