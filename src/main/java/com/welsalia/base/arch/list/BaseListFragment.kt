/*
 * Wires a list page after its layout is inflated: initList, run from initView, gives the recycler
 * its layout manager and adapter and wraps it in a PageStateView. When the view model is a
 * BaseListViewModel, pull to refresh and load more call its loadList. Its listData feeds the
 * adapter, and its pageState ends both animations, sets the no-more-data flag and updates the
 * state view. When autoLoad holds, the first page is fetched at once.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvanex.pelrefen.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.arch.PageStateView
import com.welsalia.base.arch.list.loadmore.LoadMoreType

/**
 * A page showing its view model's list in `R.id.recyclerView`, pulled to refresh in `R.id.refreshLayout`, with
 * [pageStateView] for the loading and empty states. A page gives its [listViewModel] and [listAdapter], and may
 * override [loadMoreType], [autoLoad] (whether the list loads by itself), [createLayoutManager], [onItemClick],
 * [onItemLongClick], [initList] (the set-up) and [pageConfig]; [typedBinding] is the binding as [VB].
 */
abstract class BaseListFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    /**
     * null until initList runs.
     */
    var pageStateView: PageStateView? = null

    abstract fun listViewModel(): BaseViewModel

    abstract fun listAdapter(): PageAdapter

    open fun loadMoreType(): LoadMoreType = LoadMoreType.AUTO

    open fun autoLoad(): Boolean = true

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun onItemClick(view: View, itemView: View, data: Any) {}

    open fun onItemLongClick(view: View, itemView: View, data: Any) {}

    open fun pageConfig(): ListPageConfig = ListPageConfig()

    @Suppress("UNCHECKED_CAST")
    fun typedBinding(): VB = binding as VB

    fun getListAdapter(): PageAdapter = listAdapter()

    override fun getLayoutId(): Int = R.layout.base_fragment_list

    override fun initView(view: View, savedInstanceState: Bundle?) = initList(view, savedInstanceState)

    open fun initList(view: View, savedInstanceState: Bundle?) {
        val adapter = listAdapter()
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = adapter
        val states = PageStateView(recyclerView, pageConfig().emptyLayoutId)
        pageStateView = states
        // A view model that is not a BaseListViewModel ends the set-up here: the adapter is
        // attached, but nothing loads it.
        val vm = listViewModel() as? BaseListViewModel ?: return
        // The adapter's page size replaces the view model's default of 20, so hasMore compares
        // against it.
        vm.pageSize = adapter.pageSize
        // Nullable, since a layout without the refresh view simply has no pull gestures.
        val refreshLayout = view.findViewById<SmartRefreshLayout?>(R.id.refreshLayout)
        refreshLayout?.setEnableLoadMore(loadMoreType() != LoadMoreType.NONE)
        refreshLayout?.setOnRefreshListener {
            // A refresh restarts at the adapter's first page and clears the count; onPageLoaded
            // then replaces the list rather than appending, because the type is REFRESH.
            vm.nextPage = adapter.firstPage
            vm.itemCount = 0
            vm.loadList(LoadType.REFRESH)
        }
        refreshLayout?.setOnLoadMoreListener { vm.loadList(LoadType.LOAD_MORE) }
        vm.listData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        vm.pageState.observe(viewLifecycleOwner) {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            // Loading more stops once a page comes back short: with pageSize 20, a page of 12
            // items sets no more data.
            if (it.type != PageStateType.LOADING) refreshLayout?.setNoMoreData(!vm.hasMore())
            states.showState(it)
        }
        if (autoLoad()) {
            vm.nextPage = adapter.firstPage
            vm.loadList(LoadType.FETCH)
            // The load's coroutine starts on a later main-loop turn, so this loading state shows
            // before any result replaces it.
            states.showLoading(null)
        }
    }
}
