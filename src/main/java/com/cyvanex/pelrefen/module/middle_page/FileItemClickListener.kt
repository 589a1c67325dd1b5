/*
 * Handles a tap on a list item once isNormalClick accepts it. When ConditionUtil.isMet() is true,
 * the item is opened here; otherwise the same work is handed to DialogHelper.runAction as an
 * OpenFolderAction.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.view.View
import com.welsalia.common.util.ConditionUtil
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.data.bean.FileLevelBean
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import app.prefs.ToastHelper

/**
 * 列表各项item单击事件
 */
class FileItemClickListener(private val fragment: MiddlePageFragment) :
    (HomeFileListBean, View) -> Unit {
    override fun invoke(item: HomeFileListBean, v: View) {
        if (com.baidu.cesium.a.CommonUtils.isNormalClick(v)) {
            if (ConditionUtil.isMet()) {
                // Folder branch: folderId is set first so that the file request and the new
                // FileLevelBean breadcrumb both use this item's id. levelAdapter is refreshed
                // after the add so the new level shows.
                if (item.isFolder == "") {
                    fragment.folderId = item.id.toString()
                    item.filePath.toString()
                    fragment.getPageViewModel().requestFilesByType(fragment.folderId, fragment.sortOrder)
                    fragment.levelList!!.add(
                        FileLevelBean(
                            item.name.toString(),
                            fragment.folderId
                        )
                    )
                    fragment.levelAdapter?.notifyDataSetChanged()
                } else {
                    // Other items are recorded as recent for fragment.userId, and then a toast is
                    // shown.
                    fragment.getPageViewModel().recordRecentFile(fragment.userId, item.id.toString())
                    ToastHelper.show(
                        fragment, ObfuscateHelper.decode("", "")
                    )
                }
            } else {
                DialogHelper.runAction(fragment, OpenFolderAction(item, fragment))
            }
        }
    }
}
