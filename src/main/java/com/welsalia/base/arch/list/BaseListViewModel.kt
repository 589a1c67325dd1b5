package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType

/**
 * The view model of a paged list (members keep their short names): [i] the page [m] loads next, [j] the size of
 * the last page loaded, [k] how many items [listData] holds; [o] takes each loaded page.
 */
open class BaseListViewModel(app: Application) : BaseViewModel(app) {

    var i = 0
    var j = 0
    var k = 0
    var pageSize = 20

    val listData = MutableLiveData<List<Any?>>()
    val pageState = MutableLiveData<PageState>()

    /** the items of page [page], at most [size] of them */
    open suspend fun loadPage(page: Int, size: Int): List<Any?> = emptyList()

    fun m(type: LoadType) {
        val page = i
        execute { loadPage(page, pageSize) }
            .onSuccess { o(it, type) }
            .onError { pageState.value = PageState(PageStateType.ERROR, it.message) }
    }

    open fun o(list: List<Any?>?, type: LoadType) {
        val items = if (type == LoadType.LOAD_MORE) listData.value.orEmpty() + list.orEmpty() else list.orEmpty()
        i++
        j = list?.size ?: 0
        k = items.size
        listData.value = items
        pageState.value = PageState(if (items.isEmpty()) PageStateType.EMPTY else PageStateType.CONTENT)
    }

    /** whether the last page was full, so that another may follow */
    fun hasMore(): Boolean = j >= pageSize
}
