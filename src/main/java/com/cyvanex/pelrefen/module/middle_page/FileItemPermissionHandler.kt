/*
 * Handles the more action on a list item. It first runs NoOpAction through DialogHelper.runAction,
 * then shows the more dialog for the item if PermissionChecker reports fragment.permissions as
 * granted, and otherwise requests them.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.welsalia.permission.PermissionRequester
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import permission.PermissionChecker

/**
 * 列表中，各项数据，点击时更多中的权限处理
 */
class FileItemPermissionHandler(private val fragment: MiddlePageFragment) :
    (HomeFileListBean) -> Unit {
    override fun invoke(item: HomeFileListBean) {
        DialogHelper.runAction(fragment, NoOpAction)
        if (PermissionChecker.hasPermissions(
                fragment.requireActivity(),
                *fragment.permissions
            )
        ) {
            fragment.showFileMoreDialog(item)
        } else {
            // The request gets the permissions as a list, two message texts and three callbacks.
            // PermissionDeniedAction gets only the fragment, while PermissionGrantedAction also
            // gets the item.
            PermissionRequester.request(
                fragment,
                fragment.permissions.toList(),
                ObfuscateHelper.decode("", ""),
                ObfuscateHelper.decode("", ""),
                PermissionDeniedAction(fragment),
                NoOpAction,
                PermissionGrantedAction(item, fragment)
            )
        }
    }
}
