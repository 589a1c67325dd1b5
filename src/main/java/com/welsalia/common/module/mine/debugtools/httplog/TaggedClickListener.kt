/*
 * Handles clicks for several unrelated screens, with kind choosing how the three untyped arguments
 * are cast and used. Each branch casts them directly, so arguments that don't match the kind throw
 * ClassCastException when the view is clicked. Kind 0 copies an HttpLog, kind 1 forwards an item
 * to a grid adapter's callback, and every other kind starts a permission request from a bottom
 * sheet.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.LinearLayout
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.pelrefen.module.filelist.DiskFileGridAdapter
import com.cyvanex.pelrefen.module.home_page.HomePageDialogAction
import com.cyvanex.pelrefen.module.home_page.HomePageFragment
import com.cyvanex.pelrefen.module.home_page.HomeAddFolderDialogCallback
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import com.squareup.moshi.Moshi
import permission.PermissionHelper
import kotlin.jvm.internal.Ref
import org.koin.java.KoinJavaComponent
import app.prefs.ToastHelper

/**
 * 多处共用的点击监听，按 [kind] 决定三个参数的含义。
 */
class TaggedClickListener(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Serializes the whole log to JSON with the Koin-provided Moshi adapter and puts
                // it on the clipboard as plain text, then shows a toast through the dialog.
                val log = first as HttpLog
                val act = second as HttpLogActivity
                val dlg = third as CommonBindDialog<*>
                val adapter = KoinJavaComponent.get<Moshi>(Moshi::class.java, null, null).adapter(HttpLog::class.java)
                val entity = adapter.toJson(log)
                val cm = act.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("", entity)
                cm.setPrimaryClip(clip)
                ToastHelper.show(dlg, "")
            }

            1 -> {
                // Calls the adapter's onMoreClick with the item and the holder's container as
                // anchor; if no callback is set, the click does nothing.
                val callback = first as DiskFileGridAdapter
                val item = second as HomeFileListBean
                val holder = third as DiskFileGridAdapter.SelectViewHolder
                val events = callback.onMoreClick
                if (events != null) {
                    if (System.nanoTime() == 0L) {
                        ObfuscateHelper.junkMethod()
                    }
                    val anchor: LinearLayout = holder.container
                    events.invoke(item, anchor)
                }
            }

            else -> {
                // Any kind other than 0 or 1 lands here: it attaches HomeAddFolderDialogCallback
                // to the sheet, then requests permissions from the sheet's activity with a
                // HomePageDialogAction built from the sheet, the binding ref and the fragment.
                val sheet = first as CommonBottomDialog<*>
                val bindingRef = second as Ref.ObjectRef<*>
                val owner = third as HomePageFragment
                DialogHelper.attach(sheet, HomeAddFolderDialogCallback)
                val activity = sheet.requireActivity()
                PermissionHelper.request(
                    activity, sheet, HomePageDialogAction(sheet, bindingRef, owner)
                )
            }
        }
    }
}
