/*
 * Only on code 200 is the list replaced and listLoaded posted true; a null result or other code
 * changes nothing.
 */
package com.cyvanex.pelrefen.module.collect

import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.net.HttpOuterResult

internal suspend fun CollectFileListViewModel.handleCollectResult(result: HttpOuterResult<List<HomeFileListBean>>?) {
    if (result?.code == 200) {
        fileList.clear()
        fileList.addAll(result.data!!)
        listLoaded.postValue(true)
    }
}
