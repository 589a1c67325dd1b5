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
        DialogHelper.showDialog(fragment, RecentFileDialogCallback)
        val activity = fragment.requireActivity()
        val localArray: Array<String> = fragment.permissions
        if (PermissionChecker.hasPermissions(activity, *localArray)) {
            fragment.showMoreDialog(bean)
        } else {
            val requestPermissions: Array<String> = fragment.permissions
            PermissionRequester.request(
                fragment,
                requestPermissions.toList(),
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
