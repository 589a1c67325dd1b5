/*
 * Confirms a text-entry dialog. Non-empty input goes to onConfirm and the dialog is cancelled,
 * while empty input leaves the dialog open and shows a toast.
 */
package com.cyvanex.pelrefen.data.adapter

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.prefs.ToastHelper
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.databinding.DialogEtLayoutBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class EditTextConfirmListener(
    val binding:DialogEtLayoutBinding,
    val onConfirm:Function1<String,Unit>,
    val dialog:Dialog?,
    val activity:FragmentActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
            val content = binding.content.text.toString()
            // Only an empty string is rejected; text made only of spaces is accepted because it is
            // not trimmed.
            if (content.length > 0) {
                onConfirm.invoke(content)
                dialog?.cancel()
            } else ToastHelper.show(activity,ObfuscateHelper.decode("", ""))
            // The click is tracked on both branches.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
