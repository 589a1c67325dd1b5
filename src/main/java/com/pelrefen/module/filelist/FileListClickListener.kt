/*
 * Dispatches a click to one of three actions chosen by kind, casting target and extra to the types
 * that branch needs. Kind 0 builds and shows a dialog for a file of the list. Kind 1 requests
 * permission before handing the add-file-folder dialog to its handler. Any other kind closes the
 * recycle bin dialog and sends the selection to the view model as two id lists.
 */
package com.pelrefen.module.filelist

import android.view.View
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.DialogAddFileFolderBinding
import com.cyvanex.pelrefen.databinding.DialogRenameFileBinding
import com.cyvanex.pelrefen.module.middle_page.AddFileFolderDialogHandler
import com.cyvanex.pelrefen.module.recycle.RecycleListActivity
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import com.rainy.dialog.buttom.CommonBottomDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref
import permission.PermissionHelper

/**
 * Shared click handler: kind 0 shows the file dialog of the list, kind 1 runs the middle page
 * dialog action after the permission check, other kinds submit the recycle bin selection.
 */
class FileListClickListener(val kind: Int, val target: Any, val extra: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as DiskFileListActivity
                val bean = extra as HomeFileListBean
                if (System.nanoTime() == 0L) {
                    ObfuscateHelper.junkMethod()
                }
                if (androidx.camera.core.impl.q.e("")) {
                    ObfuscateHelper.junkMethod()
                }
                // The reference starts empty and is filled once DialogFactory.create returns, so
                // RenameDialogSetup, built before the dialog exists, can reach it later through
                // ref.
                val ref = Ref.ObjectRef<CommonBindDialog<DialogRenameFileBinding>>()
                val dialog = DialogFactory.create(RenameDialogSetup(bean, activity, ref))
                ref.element = dialog
                dialog.show(activity)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                val dialog = target as CommonBottomDialog<DialogAddFileFolderBinding>
                val ref = extra as Ref.ObjectRef<CommonBottomDialog<DialogAddFileFolderBinding>?>
                val activity = dialog.requireActivity()
                // The dialog's host activity runs the permission request;
                // AddFileFolderDialogHandler receives the dialog and its reference.
                PermissionHelper.request(activity, dialog, AddFileFolderDialogHandler(dialog, ref))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                val ref = target as Ref.ObjectRef<*>
                val activity = extra as RecycleListActivity
                if (androidx.camera.core.impl.q.e("")) {
                    ObfuscateHelper.junkMethod()
                }
                (ref.element as CommonBindDialog<*>?)?.dismiss()
                // Each selected bean's id goes into exactly one list: matchedIds when its
                // contentType passes the sameType test, otherIds otherwise. A null id throws at
                // the !! and stops the whole submit.
                val otherIds = ArrayList<String>()
                val matchedIds = ArrayList<String>()
                for (bean in activity.viewModel.getSelectedList()) {
                    val sameType = bean.contentType == ""
                    val id = bean.id!!
                    if (sameType) {
                        matchedIds.add(id)
                        continue
                    }
                    otherIds.add(id)
                }
                // otherIds is passed before matchedIds, and the operation type comes from the
                // activity.
                activity.viewModel.operateFiles(activity.getOperateType(), otherIds, matchedIds)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
