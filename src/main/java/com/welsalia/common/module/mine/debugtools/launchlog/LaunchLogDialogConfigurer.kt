package com.welsalia.common.module.mine.debugtools.launchlog

import com.welsalia.common.R
import com.welsalia.common.data.bean.LaunchTimeReq
import com.welsalia.common.databinding.AhzyDialogLaunchLogBinding
import com.rainy.dialog.CommonBindDialog

class LaunchLogDialogConfigurer(private val details: LaunchTimeReq, private val activity: LaunchLogActivity) :
    Function1<CommonBindDialog<AhzyDialogLaunchLogBinding>, Unit> {
    override fun invoke(p1: CommonBindDialog<AhzyDialogLaunchLogBinding>) {
        p1.setWidthScale(0.9F)
        p1.layoutId = R.layout.ahzy_dialog_launch_log
        p1.action = LaunchLogDetailBinder(details, activity, p1)
    }
}
