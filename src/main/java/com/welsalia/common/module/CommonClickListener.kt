/*
 * Handles a remove click for the page passed as target. It closes the page's more sheet and starts
 * the un-collect request for the file through the page's view model. Success goes to
 * handleRequestResult and errors go to collectErrorLogCoroutine, and then the click is reported.
 */
package com.welsalia.common.module

import android.view.View
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.collect.CollectFileListActivity
import com.cyvanex.pelrefen.module.collect.collectErrorLogCoroutine
import com.cyvanex.pelrefen.module.collect.handleRequestResult
import com.cyvanex.pelrefen.module.collect.unCollectFileCoroutine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.welsalia.base.arch.BaseViewModel

/**
 * The favourites page's "more" sheet's remove button: takes [payload] (the file) out of the favourites
 * of [target] (the page), and the list reloads.
 */
class CommonClickListener(private val kind: Int, private val target: Any, private val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both casts throw ClassCastException unless target is a CollectFileListActivity and
        // payload is a HomeFileListBean.
        val activity = target as CollectFileListActivity
        val bean = payload as HomeFileListBean
        activity.moreDialog?.dismiss()
        val model = activity.viewModel
        // bean.id must be non-null, or the !! throws.
        BaseViewModel.execute(model) { unCollectFileCoroutine(model, bean.id!!, activity.userId) }
            .onSuccess { model.handleRequestResult(it) }
            .onError { collectErrorLogCoroutine(it) }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
