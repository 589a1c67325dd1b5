/*
 * Prepares a bind dialog for one JankLog by setting its width scale and layout, then installing a
 * JankLogDetailBinder that fills that layout. The binder gets this same dialog so its copy toast
 * can use it.
 */
package com.welsalia.common.module.mine.debugtools.janklog

import com.welsalia.common.R
import com.welsalia.common.data.bean.JankLog
import com.welsalia.common.databinding.AhzyDialogJankLogBinding
import com.rainy.dialog.CommonBindDialog

class JankLogDialogConfigurer(private val item: JankLog, private val activity: JankLogActivity) :
    Function1<CommonBindDialog<AhzyDialogJankLogBinding>, Unit> {
    override fun invoke(dialog: CommonBindDialog<AhzyDialogJankLogBinding>) {
        dialog.widthScale = 0.9F
        dialog.layoutId = R.layout.ahzy_dialog_jank_log
        dialog.action = JankLogDetailBinder(item, activity, dialog)
    }
}
