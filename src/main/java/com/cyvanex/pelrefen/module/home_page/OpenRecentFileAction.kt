/*
 * No-argument callback bound to one recent file and the home page; invoking it opens the
 * fragment's more dialog for that file.
 */
package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean

class OpenRecentFileAction(
    private val bean: HomeFileListBean,
    private val fragment: HomePageFragment
) : () -> Unit {
    override fun invoke() {
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        fragment.showMoreDialog(bean)
    }
}
