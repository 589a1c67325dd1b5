package com.cyvanex.pelrefen.module.home_page

import android.view.View
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import permission.PermissionHelper

/** The video item of the files tab's add sheet: behind the storage permission, closes the sheet and opens the picker. */
@Suppress("UNCHECKED_CAST")
class VideoClickListener(val kind: Int, val first: Any, val second: Any, val third: Any) : View.OnClickListener {
    /**
     * first must be the add sheet and second its ref, or the casts throw. kind and third are not
     * read.
     */
    override fun onClick(view: View) {
        val dialog = first as CommonBottomDialog<DialogAddFileFolderBinding>
        val ref = second as Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>
        PermissionHelper.request(dialog.requireActivity(), dialog, ObserveDismissOnResume(dialog, ref))
        // The click is tracked after the permission request starts, whatever its outcome.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
