/*
 * Click handler for a recent file that opens the more dialog at once when the fragment's
 * permissions are held, and otherwise requests them first.
 */
package com.cyvanex.pelrefen.module.home_page

import com.cyvanex.pelrefen.module.base.EmptyAction
import com.welsalia.permission.PermissionRequester
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean

import permission.PermissionChecker

class RecentFileClickAction(
    private val fragment: HomePageFragment
) : (HomeFileListBean) -> Unit {
    override fun invoke(bean: HomeFileListBean) {
        // This dialog is shown on every click, before the permission check and whatever its
        // outcome.
        DialogHelper.showDialog(fragment, RecentFileDialogCallback)
        val activity = fragment.requireActivity()
        if (PermissionChecker.hasPermissions(activity, *fragment.permissions)) {
            fragment.showMoreDialog(bean)
        } else {
            // OpenRecentFileAction makes the same showMoreDialog call as the branch above, and the
            // refusal callback receives the fragment.
            PermissionRequester.request(
                fragment,
                fragment.permissions.toList(),
                ObfuscateHelper.decode("", ""),
                ObfuscateHelper.decode("", ""),
                RecentFilePermissionRefusedCallback(fragment),
                EmptyAction,
                OpenRecentFileAction(bean, fragment)
            )
        }
        return
    }
}
