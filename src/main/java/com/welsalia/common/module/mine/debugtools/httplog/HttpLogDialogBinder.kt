/*
 * Fills a log-detail dialog's binding from one HttpLog when the dialog is built. The log goes to
 * the layout's data variable, times and JSON texts are formatted through HttpLogActivity's
 * companion extensions, and the copy icon gets a click handler.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import android.app.Dialog
import android.graphics.Color
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.databinding.AhzyDialogHttpLogBinding
import com.rainy.dialog.CommonBindDialog

class HttpLogDialogBinder(
    private val item: HttpLog,
    private val activity: HttpLogActivity,
    private val dialog: CommonBindDialog<AhzyDialogHttpLogBinding>,
) : (AhzyDialogHttpLogBinding, Dialog) -> Unit {

    override fun invoke(binding: AhzyDialogHttpLogBinding, dlg: Dialog) {
        binding.log = item
        binding.ahzyTvRequestTime.text = with(HttpLogActivity) { item.requestTime.formatRequestTime(activity) }
        // The code is green only when statusCode equals the string "200"; any other code, even
        // "201", is red.
        binding.ahzyTvHttpCode.setTextColor(
            if (item.statusCode == FilterApplyAction.STATUS_OK) Color.GREEN else Color.RED
        )
        val body = with(HttpLogActivity) { item.body.prettyPrintJson(activity) }
        binding.ahzyTvBody.text = body.ifEmpty { "" }
        binding.ahzyTvResponseTime.text = with(HttpLogActivity) { item.responseTime.formatRequestTime(activity) }
        val resp = with(HttpLogActivity) { item.response.prettyPrintJson(activity) }
        binding.ahzyTvResponse.text = resp
        // Kind 0 of TaggedClickListener expects exactly this order: log, activity, dialog.
        binding.anzhIvCopy.setOnClickListener(TaggedClickListener(0, item, activity, dialog))
    }
}
