/*
 * Runs the delete confirmed in a delete dialog. It closes the dialog, sends the removal of one
 * bean through BaseViewModel.execute, then records the click for analytics. Kind 0 goes through
 * the favourites activity's view model. Any other value, not just 1, goes through the folder
 * page's API, then refreshes that page or shows the server's message.
 */
package com.cyvanex.pelrefen.module.collect

import android.view.View
import app.prefs.ToastHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.middle_page.MiddlePageFragment
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.welsalia.base.arch.BaseViewModel
import kotlin.jvm.internal.Ref

/**
 * "Delete" of the delete dialog: kind 0 removes a favourite's file from the favourites page,
 * kind 1 a file or folder of the folder page; the page reloads after it.
 */
class DeleteClickListener(
    private val dialogRef: Ref.ObjectRef<out CommonBindDialog<*>?>,
    private val fileBean: HomeFileListBean,
    private val owner: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The dialog closes before the request starts, whatever the outcome.
        dialogRef.element?.dismiss()
        when (kind) {
            0 -> {
                val activity = owner as CollectFileListActivity
                val model = activity.viewModel
                BaseViewModel.execute(model) { model.removeFile(activity.userId, listOf(fileBean.id!!), "", "", "") }
                    .onSuccess { model.handleRequestResult(it) }
                    .onError { handleError(it) }
            }
            else -> {
                // owner must match kind; any other type throws ClassCastException here.
                val fragment = owner as MiddlePageFragment
                val model = fragment.getPageViewModel()
                // The id list is built before the request, so a bean with a null id throws here.
                val ids = listOf(fileBean.id!!)
                BaseViewModel.execute(model) {
                    // The bean's isFolder compared with "" picks folder removal or file removal.
                    if (fileBean.isFolder == "") model.api.doRemoveFolder(fragment.getUserId(), ids, "", "", "", "", "")
                    else model.api.doRemoveFile(fragment.getUserId(), ids, "", "", "", "", "")
                }.onSuccess {
                    // Code 200 posts true to refreshing. Any other code, or a null response, shows
                    // a toast with msg, which is null in the latter case.
                    if (it?.code == 200) model.refreshing.postValue(true) else ToastHelper.show(model.appContext, it?.msg)
                }.onError { handleError(it) }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
