/*
 * Opens a detail dialog for a tapped launch record by building a LaunchLogDialogConfigurer,
 * passing it to DialogFactory.bindDialog and showing the result on the activity. Both view
 * arguments are ignored.
 */
package com.welsalia.common.module.mine.debugtools.launchlog

import android.view.View
import app.click.AdapterClickHandler
import com.welsalia.common.data.bean.LaunchTimeReq
import com.rainy.dialog.DialogFactory

class LaunchLogItemClickListener(val activity : LaunchLogActivity) : AdapterClickHandler<LaunchTimeReq>{
    override fun onItemClick(
        view: View,
        secondView: View,
        item: LaunchTimeReq
    ) {
        item.also {
            DialogFactory.bindDialog(
                LaunchLogDialogConfigurer(
                    details = it,
                    activity = activity
                )
            ).show(activity)
        }
    }
}
