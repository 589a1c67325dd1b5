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
 * [pageStateView] for the loading and empty states. The members a page overrides keep their short names:
 * [s] view model, [x] adapter, [w] load-more type, [g] whether the list loads by itself, [v] layout manager,
 * [o] item click, [h] item long click, [i] set-up, [t] page config; [e] is the binding.
 */
abstract class BaseListFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    var pageStateView: PageStateView? = null

    abstract fun s(): BaseViewModel

    abstract fun x(): PageAdapter

    open fun w(): LoadMoreType = LoadMoreType.AUTO

    open fun g(): Boolean = true

    open fun v(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun o(view: View, itemView: View, data: Any) {}

    open fun h(view: View, itemView: View, data: Any) {}

    open fun t(): ListPageConfig = ListPageConfig()

    @Suppress("UNCHECKED_CAST")
    fun e(): VB = binding as VB

    fun getListAdapter(): PageAdapter = x()

    override fun getLayoutId(): Int = R.layout.base_fragment_list

    override fun initView(view: View, savedInstanceState: Bundle?) = i(view, savedInstanceState)

    open fun i(view: View, savedInstanceState: Bundle?) {
        val adapter = x()
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = v()
        recyclerView.adapter = adapter
        val states = PageStateView(recyclerView, t().emptyLayoutId)
        pageStateView = states
        val vm = s() as? BaseListViewModel ?: return
        vm.pageSize = adapter.pageSize
        val refreshLayout = view.findViewById<SmartRefreshLayout?>(R.id.refreshLayout)
        refreshLayout?.setEnableLoadMore(w() != LoadMoreType.NONE)
        refreshLayout?.setOnRefreshListener {
            vm.i = adapter.firstPage
            vm.k = 0
            vm.m(LoadType.REFRESH)
        }
        refreshLayout?.setOnLoadMoreListener { vm.m(LoadType.LOAD_MORE) }
        vm.listData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        vm.pageState.observe(viewLifecycleOwner) {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            if (it.type != PageStateType.LOADING) refreshLayout?.setNoMoreData(!vm.hasMore())
            states.showState(it)
        }
        if (g()) {
            vm.i = adapter.firstPage
            vm.m(LoadType.FETCH)
            states.showLoading(null)
        }
    }
}
