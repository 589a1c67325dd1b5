package com.welsalia.common.module.mine.debugtools.launchlog

import android.app.Dialog
import com.welsalia.common.data.bean.LaunchTimeReq
import com.welsalia.common.databinding.AhzyDialogLaunchLogBinding
import com.rainy.dialog.CommonBindDialog

class LaunchLogDetailBinder(
    private val item: LaunchTimeReq,
    private val activity: LaunchLogActivity,
    private val bindDialog: CommonBindDialog<AhzyDialogLaunchLogBinding>
) :
    Function2<AhzyDialogLaunchLogBinding, Dialog, Unit> {
    override fun invoke(p1: AhzyDialogLaunchLogBinding, p2: Dialog) {
        p1.tvLaunchTime.text = item.launchTimeStr
        p1.tvTotalElapsed.text = "${item.totalElapsedStr}"
        p1.tvDetail.text = item.detail

        // 复制详情
        p1.ivCopy.setOnClickListener(LaunchLogDetailClickListener(item, activity, bindDialog, 0))
    }
}
