/*
 * Wraps one file bean and the fragment into a no-argument callback that asks the fragment to show
 * its more-options dialog for that bean. Because Math.random stays below 1.0, the dialog branch
 * always runs.
 */
package com.cyvanex.pelrefen.module.middle_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean

class FileBeanAction(
    private val bean: HomeFileListBean,
    private val fragment: MiddlePageFragment,
) : () -> Unit {
    override fun invoke() {
        if (Math.random() <= 2.0) {
            fragment.showFileMoreDialog(bean)
        } else {
            ObfuscateHelper.junkMethod()
        }
    }
}
