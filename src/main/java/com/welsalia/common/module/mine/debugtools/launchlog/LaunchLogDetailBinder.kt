/*
 * Fills the launch-log detail dialog from one LaunchTimeReq and passes the copy button to
 * LaunchLogDetailClickListener. LaunchLogDialogConfigurer installs it as the dialog's action and
 * hands the dialog in, so the listener can show its toast there.
 */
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
    override fun invoke(binding: AhzyDialogLaunchLogBinding, dialog: Dialog) {
        binding.tvLaunchTime.text = item.launchTimeStr
        binding.tvTotalElapsed.text = "${item.totalElapsedStr}"
        binding.tvDetail.text = item.detail

        // 复制详情
        binding.ivCopy.setOnClickListener(LaunchLogDetailClickListener(item, activity, bindDialog, 0))
    }
}
