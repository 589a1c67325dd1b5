/*
 * Handles a tap on a file list entry. If the activity's storage permissions are all granted, it
 * opens the file at once. Otherwise it starts a permission request and hands it a denial toast, an
 * empty action and an action that opens the same file.
 */
package com.pelrefen.module.filelist

import com.welsalia.permission.PermissionRequester
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.HelpUtils
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.base.EmptyAction
import permission.PermissionChecker

class CheckPermissionAction(private val activity: DiskFileListActivity) :
    (HomeFileListBean) -> Unit {
    override fun invoke(bean: HomeFileListBean) {
        HelpUtils.runWith(activity, EmptyAction)
        // The permissions array is spread into varargs here, while the request below takes a list
        // built from the same array.
        if (PermissionChecker.hasPermissions(
                activity,
                *activity.storagePermissions
            )
        ) {
            DiskFileListActivity.openFile(bean, activity)
        } else {
            PermissionRequester.request(
                activity,
                activity.storagePermissions.toList(),
                ObfuscateHelper.decode("", ""),
                ObfuscateHelper.decode("", ""),
                PermissionDeniedToast(
                    activity
                ),
                EmptyAction,
                OpenFileAction(bean, activity)
            )
        }
    }
}
