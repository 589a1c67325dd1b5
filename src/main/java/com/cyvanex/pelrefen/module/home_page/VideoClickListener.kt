package com.drake.brv

import android.view.View
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.cyvanex.pelrefen.module.home_page.ObserveDismissOnResume
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import permission.PermissionHelper

/** The app's click listener merged under this name; kind 1 is the video item of the files tab's add sheet. */
@Suppress("ClassName", "UNCHECKED_CAST")
class a_2(val kind: Int, val first: Any, val second: Any, val third: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = first as CommonBottomDialog<DialogAddFileFolderBinding>
        val ref = second as Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>
        PermissionHelper.request(dialog.requireActivity(), dialog, ObserveDismissOnResume(dialog, ref))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
