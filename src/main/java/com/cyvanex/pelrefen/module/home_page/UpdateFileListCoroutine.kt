/*
 * Publishes a new file list by assigning it to the fileList value of the fragment's view model,
 * replacing whatever it held before.
 */
package com.cyvanex.pelrefen.module.home_page

import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean

suspend fun updateFileListCoroutine(
    fragment: HomePageFragment,
    list: List<HomeFileListBean>,
) {
    val model = fragment.viewModel
    if (System.nanoTime() == 0L) {
        ObfuscateHelper.junkMethod()
    }
    model.fileList.value = list
}
