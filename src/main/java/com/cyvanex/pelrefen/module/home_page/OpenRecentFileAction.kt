package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean

class OpenRecentFileAction(
    private val bean: HomeFileListBean,
    private val fragment: HomePageFragment
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        HomePageFragment.showFileMoreDialog(bean, fragment)
    }
}
