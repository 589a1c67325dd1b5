/*
 * Handles a tap on an HTTP log row: it logs the row's request URL, then shows a dialog built by
 * HttpLogDialogInit from the tapped item and the activity.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import android.view.View
import app.click.AdapterClickHandler
import com.welsalia.common.data.bean.HttpLog
import com.rainy.dialog.DialogFactory
import logging.Logger

class HttpLogItemClickListener(val activity: HttpLogActivity) :
    AdapterClickHandler<HttpLog> {
    override fun onItemClick(itemView: View, view: View, item: HttpLog) {

        Logger.tag("")
        Logger.error("itemClickListener = " + item.requestUrl)

        DialogFactory.bindDialog(HttpLogDialogInit(item, activity))
            .show(activity)
    }
}
