package com.cyvanex.pelrefen.module.home_page

import com.cyvanex.pelrefen.data.bean.HomeFileListBean

/** A file tapped on the files tab: its "more" sheet. */
class FileItemClickListener(private val fragment: HomePageFileFragment) : (HomeFileListBean) -> Unit {
    override fun invoke(bean: HomeFileListBean) {
        // The sheet is built on the fragment passed in.
        HomePageFileFragment.showFileMoreDialog(bean, fragment)
    }
}
