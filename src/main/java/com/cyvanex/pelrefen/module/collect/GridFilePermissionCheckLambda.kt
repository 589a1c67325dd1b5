/*
 * Handles the grid's more button with the same permission check and showMoreDialog call as the
 * list's handler. It passes PermissionDeniedLambda and GridShowMoreDialogAction to
 * PermissionRequester in place of ShowToastAction and ShowMoreDialogAction.
 */
package com.cyvanex.pelrefen.module.collect

import com.cyvanex.pelrefen.module.base.EmptyAction
import com.welsalia.permission.PermissionRequester
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import permission.PermissionChecker

/** The grid's "more" button: the more sheet of a file, behind the storage permission. */
class GridFilePermissionCheckLambda(private val activity: CollectFileListActivity) :
    Function1<HomeFileListBean, Unit> {
    override fun invoke(bean: HomeFileListBean) {
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        // With every permission in activity.permissions granted, no request is made and the sheet
        // opens at once.
        if (PermissionChecker.hasPermissions(activity, *activity.permissions)) {
            CollectFileListActivity.showMoreDialog(
                bean,
                activity
            )
        } else {
            // GridShowMoreDialogAction keeps the bean, so the sheet opens for the tapped file once
            // the permissions are granted.
            PermissionRequester.request(
                activity,
                activity.permissions.toList(),
                ObfuscateHelper.decode("", ""),
                ObfuscateHelper.decode("", ""),
                PermissionDeniedLambda(activity),
                EmptyAction,
                GridShowMoreDialogAction(bean, activity)
            )
        }
    }
}
