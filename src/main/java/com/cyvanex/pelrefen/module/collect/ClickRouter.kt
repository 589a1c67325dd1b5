/*
 * Routes one click by kind, casting target and payload to whatever that kind expects, so a
 * mismatched pair throws ClassCastException. Kind 0 opens a rename dialog for a file on the
 * favourites list. Kind 1 closes the fragment's more-dialog, then sends a collect request through
 * the page view model, with success going to the result handler and failure to the error logger.
 * Any other kind closes an optional dialog and returns the VIP fragment to home. Every branch ends
 * by reporting the click to analytics.
 */
package com.cyvanex.pelrefen.module.collect

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.middle_page.HandleHttpResultSuspend
import com.cyvanex.pelrefen.module.middle_page.LogErrorSuspend
import com.cyvanex.pelrefen.module.middle_page.MiddlePageFragment
import com.cyvanex.pelrefen.module.mine.vip.VipFragment
import com.rainy.dialog.CommonBindDialog
import com.cyvanex.pelrefen.databinding.DialogRenameFileBinding
import com.rainy.dialog.DialogFactory
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class ClickRouter(
    val target: View.OnCreateContextMenuListener?,
    val payload: Any?,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val ctx = target as CollectFileListActivity
                val bean = payload as HomeFileListBean
                val bindDialog = Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>()
                val dialog = DialogFactory.create(RenameDialogConfigurator(bean, ctx, bindDialog))
                bindDialog.element = dialog
                dialog.show(ctx)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val frag = target as MiddlePageFragment
                val bean = payload as HomeFileListBean
                frag.fileMoreDialog?.dismiss()
                val model = frag.getPageViewModel()
                val userId = frag.userId
                // A bean without an id throws here, before any request starts.
                val id = bean.id!!
                val job = BaseViewModel.execute(model) { model.api.doCollectFile(id, userId) }
                Coroutine.onSuccess(job) { model.HandleHttpResultSuspend(it) }
                Coroutine.onError(job) { LogErrorSuspend(it) }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val dialog = target as Dialog?
                val frag = payload as VipFragment
                dialog?.dismiss()
                frag.returnToHome()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
