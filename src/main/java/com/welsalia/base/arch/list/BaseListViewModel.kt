package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType

/**
 * The view model of a paged list: [nextPage] the page [loadList] loads next, [lastPageSize] the size of
 * the last page loaded, [itemCount] how many items [listData] holds; [onPageLoaded] takes each loaded page.
 */
open class BaseListViewModel(app: Application) : BaseViewModel(app) {

    var nextPage = 0
    var lastPageSize = 0
    var itemCount = 0
    var pageSize = 20

    val listData = MutableLiveData<List<Any?>>()
    val pageState = MutableLiveData<PageState>()

    /** the items of page [page], at most [size] of them */
    open suspend fun loadPage(page: Int, size: Int): List<Any?> = emptyList()

    fun loadList(type: LoadType) {
        // Read before launching, so a change to nextPage during the load does not change this
        // request.
        val page = nextPage
        execute { loadPage(page, pageSize) }
            .onSuccess { onPageLoaded(it, type) }
            .onError { pageState.value = PageState(PageStateType.ERROR, it.message) }
    }

    open fun onPageLoaded(list: List<Any?>?, type: LoadType) {
        // Load more appends to what is shown; fetch and refresh replace it.
        val items = if (type == LoadType.LOAD_MORE) listData.value.orEmpty() + list.orEmpty() else list.orEmpty()
        // Advances after every loaded page, refreshes too.
        nextPage++
        lastPageSize = list?.size ?: 0
        itemCount = items.size
        listData.value = items
        // EMPTY only when nothing is shown at all, so an empty extra page keeps CONTENT.
        pageState.value = PageState(if (items.isEmpty()) PageStateType.EMPTY else PageStateType.CONTENT)
    }

    /** whether the last page was full, so that another may follow */
    fun hasMore(): Boolean = lastPageSize >= pageSize
}
