package com.cyvanex.pelrefen.module.collect

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.a_2
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.middle_page.HandleHttpResultSuspend
import com.cyvanex.pelrefen.module.middle_page.LogErrorSuspend
import com.cyvanex.pelrefen.module.middle_page.MiddlePageFragment
import com.cyvanex.pelrefen.module.middle_page.MiddlePageLoadJob
import com.cyvanex.pelrefen.module.mine.vip.VipFragment
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.b_2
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
                val bindDialog = Ref.ObjectRef<BaseDialog>()
                val dialog = b_2.a(RenameDialogConfigurer(bean, ctx, bindDialog))
                bindDialog.element = dialog
                dialog.r(ctx)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val frag = target as MiddlePageFragment
                val bean = payload as HomeFileListBean
                frag.fileMoreDialog?.dismiss()
                val model = frag.pageViewModel
                val userId = frag.userId
                val id = bean.id!!
                val job = BaseViewModel.b(model, MiddlePageLoadJob(model, id, userId, null))
                a_2.e(job, HandleHttpResultSuspend(model, null))
                a_2.c(job, LogErrorSuspend(null))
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
