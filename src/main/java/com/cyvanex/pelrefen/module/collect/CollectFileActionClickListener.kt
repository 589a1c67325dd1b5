/*
 * Handles taps from file menus and the purchase dialog, choosing one of four flows by kind: kind 0
 * downloads a collected file, kinds 1 and 2 open MoveCopyFileActivity from the home and middle
 * pages, and any other kind closes a dialog and starts a VIP purchase. The untyped fields are cast
 * inside onClick according to kind, so the caller must pair each kind with matching objects or a
 * ClassCastException is thrown. Every branch ends by reporting the click to the analytics
 * auto-track helper.
 */
package com.cyvanex.pelrefen.module.collect

import android.app.Dialog
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.util.SharedStore
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.base.MYBaseFragment
import com.cyvanex.pelrefen.module.home_page.HomePageFragment
import com.cyvanex.pelrefen.module.middle_page.MiddlePageFragment
import com.cyvanex.pelrefen.module.mine.vip.VipFragment
import com.cyvanex.pelrefen.module.operate.MoveCopyFileActivity
import com.rainy.dialog.DialogFactory
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.prefs.ToastHelper
import java.util.regex.Pattern

class CollectFileActionClickListener : View.OnClickListener {
    private val kind: Int
    private val target: Any?
    private val payload: Any?
    private val dialog: Fragment

    /**
     * General constructor. The purchase flow needs it, because there target is a GoodInfoWrap,
     * payload a Dialog and dialog a VipFragment.
     */
    constructor(
        payload: Any?,
        dialog: Fragment,
        target: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.dialog = dialog
    }
    /**
     * Typed constructor for the menu flows. It fixes payload as a HomeFileListBean and dialog as a
     * CommonBottomDialog, as kinds 0 to 2 expect, but target is still cast by kind.
     */
    constructor(
        target: MYBaseFragment<*, *>,
        payload: HomeFileListBean,
        dialog: CommonBottomDialog<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.dialog = dialog
    }
    override fun onClick(targetView: View?) {
        when (kind) {
            0 -> {
                val target = target as CollectFileListActivity
                val payload = payload as HomeFileListBean
                val dialog = dialog as CommonBottomDialog<*>
                // A null or empty filePath ends the flow with a toast shown through the bottom
                // dialog, and nothing is downloaded.
                if (payload.filePath == null || payload.filePath.let {
                        TextUtils.isEmpty(it)
                    }) {
                    ToastHelper.show(dialog, ObfuscateHelper.decode("", ""))
                } else {
                    // Without download access the user must confirm first. The retry task is then
                    // posted on a Handler bound to the calling thread's Looper and runs 800 ms
                    // later.
                    if (!SharedStore.hasDownloadAccess()) {
                        DialogHelper.runAfterConfirm(dialog) {
                            Handler().postDelayed(CollectRetryDownloadTask(3, target, payload), 800L)
                        }
                    } else {
                        target.moreDialog?.dismiss()
                        // The progress dialog is stored on target.downloadDialog so it stays
                        // reachable after this listener returns. It is shown before the token
                        // request starts.
                        val downloadDialog = DialogFactory.create(DownloadProgressDialogConfigurer(target))
                        target.downloadDialog = downloadDialog
                        downloadDialog.show(target)
                        if (System.nanoTime() == 0L) {
                            ObfuscateHelper.junkMethod()
                        }
                        target.currentFile = payload
                        target.viewModel.fetchOssToken()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(targetView)
            }

            1 -> {
                val target = target as HomePageFragment
                val payload = payload as HomeFileListBean
                val dialog = dialog as CommonBottomDialog<*>
                target.moreDialog?.dismiss()
                if (payload.name.let { Pattern.matches(ObfuscateHelper.decode("", ""), it) }) {
                    // payload.id!! throws if the bean has no id. The second argument is fixed at 2
                    // for the home page, and the third is 1 when the whole name matches the
                    // pattern, 2 otherwise.
                    MoveCopyFileActivity.start(payload.id!!, 2, 1, dialog)
                } else {
                    MoveCopyFileActivity.start(payload.id!!, 2, 2, dialog)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(targetView)
            }

            2 -> {
                val target = target as MiddlePageFragment
                val payload = payload as HomeFileListBean
                val dialog = dialog as CommonBottomDialog<*>
                target.fileMoreDialog?.dismiss()
                // Unlike kind 1, this branch has no fallback: a name that does not match
                // move_name_pattern only closes the menu.
                if (payload.name.let { Pattern.matches(target.getString(R.string.move_name_pattern), it) }) {
                    MoveCopyFileActivity.start(payload.id!!, 1, 1, dialog)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(targetView)
            }
            else -> {
                val target = target as GoodInfoWrap
                val payload = payload as Dialog?
                val dialog = dialog as VipFragment
                if (System.nanoTime() == 0L) {
                    ObfuscateHelper.junkMethod()
                }
                // The passed dialog is closed before purchase runs, and a null payload just skips
                // the dismiss.
                payload?.dismiss()
                dialog.purchase(target.goodInfo, true)
                SensorsDataAutoTrackHelper.trackViewOnClick(targetView)
            }
        }
    }
}
