package com.cyvanex.pelrefen.module.home_page

import android.view.View
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import permission.PermissionHelper

/** The document item of the add sheet: behind the storage permission, closes the sheet and opens the picker. */
class WordClickListener(
    val kind: Int,
    private val bottomDialog: CommonBottomDialog<DialogAddFileFolderBinding>,
    private val bindDialog: Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>,
) : View.OnClickListener {
    /**
     * The sheet serves as both activity source and permission owner. The grant goes to
     * ObserveDismissOnResume, and kind is not read.
     */
    override fun onClick(view: View) {
        PermissionHelper.request(bottomDialog.requireActivity(), bottomDialog, ObserveDismissOnResume(bottomDialog, bindDialog))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
