/*
 * Configures a bound dialog for one HttpLog: 90% of the width, the log-detail layout, and an
 * HttpLogDialogBinder as its action, which keeps this dialog so the copy handler can use it.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import com.welsalia.common.R
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.databinding.AhzyDialogHttpLogBinding
import com.rainy.dialog.CommonBindDialog

class HttpLogDialogInit(
    private val item: HttpLog,
    private val activity: HttpLogActivity,
) : (CommonBindDialog<AhzyDialogHttpLogBinding>) -> Unit {

    override fun invoke(dlg: CommonBindDialog<AhzyDialogHttpLogBinding>) {
        dlg.widthScale = 0.9f
        dlg.layoutId = R.layout.ahzy_dialog_http_log
        dlg.action = HttpLogDialogBinder(item, activity, dlg)
    }
}
