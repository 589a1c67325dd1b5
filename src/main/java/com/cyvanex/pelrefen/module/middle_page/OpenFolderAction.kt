/*
 * Runs the same open-or-record logic as FileItemClickListener, packed as a no-argument action that
 * FileItemClickListener passes to DialogHelper.runAction when ConditionUtil.isMet() is false.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.FileLevelBean
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import app.prefs.ToastHelper

class OpenFolderAction(
    private val bean: HomeFileListBean,
    private val fragment: MiddlePageFragment
) : () -> Unit {
    override fun invoke() {
        // Folder branch: folderId is updated first so that the file request and the appended
        // breadcrumb level use this item's id; the level adapter is then refreshed.
        if (bean.isFolder == "") {
            fragment.folderId = bean.id.toString()
            bean.filePath.toString()
            fragment.getPageViewModel().requestFilesByType(fragment.folderId, fragment.sortOrder)
            fragment.levelList!!.add(
                FileLevelBean(
                    bean.name.toString(),
                    fragment.folderId
                )
            )
            fragment.levelAdapter?.notifyDataSetChanged()
        } else {
            fragment.getPageViewModel().recordRecentFile(fragment.userId, bean.id.toString())
            ToastHelper.show(
                fragment, ObfuscateHelper.decode("", "")
            )
        }
    }
}
