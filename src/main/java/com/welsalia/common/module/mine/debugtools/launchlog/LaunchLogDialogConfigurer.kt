/*
 * Sets up a bind dialog for one launch record with a 0.9 width scale, the launch-log layout, and a
 * LaunchLogDetailBinder as the action that fills it. The dialog itself goes into the binder for
 * the copy toast.
 */
package com.welsalia.common.module.mine.debugtools.launchlog

import com.welsalia.common.R
import com.welsalia.common.data.bean.LaunchTimeReq
import com.welsalia.common.databinding.AhzyDialogLaunchLogBinding
import com.rainy.dialog.CommonBindDialog

class LaunchLogDialogConfigurer(private val details: LaunchTimeReq, private val activity: LaunchLogActivity) :
    Function1<CommonBindDialog<AhzyDialogLaunchLogBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<AhzyDialogLaunchLogBinding>) {
        dialog.widthScale = 0.9F
        dialog.layoutId = R.layout.ahzy_dialog_launch_log
        dialog.action = LaunchLogDetailBinder(details, activity, dialog)
    }
}
