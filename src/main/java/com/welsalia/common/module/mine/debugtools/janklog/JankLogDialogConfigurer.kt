package com.welsalia.common.module.mine.debugtools.janklog

import com.welsalia.common.R
import com.welsalia.common.data.bean.JankLog
import com.welsalia.common.databinding.AhzyDialogJankLogBinding
import com.rainy.dialog.CommonBindDialog

class JankLogDialogConfigurer(private val item: JankLog, private val activity: JankLogActivity) :
    Function1<CommonBindDialog<AhzyDialogJankLogBinding>, Unit> {
    override fun invoke(p1: CommonBindDialog<AhzyDialogJankLogBinding>) {
        p1.setWidthScale(0.9F)
        p1.layoutId = R.layout.ahzy_dialog_jank_log
        p1.action = JankLogDetailBinder(item, activity, p1)
    }
}
