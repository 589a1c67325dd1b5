/*
 * Shows a single-column list of Test items held by TestListViewModel, which receives this
 * fragment's arguments through Koin. When the list is set up, the fragment binds itself and the
 * view model to the layout and registers as the view model's empty listener. It then resets the
 * paging counters, starts a FETCH load and shows a loading state. Tapping an item opens
 * TestFragment with that item as an extra. Long-pressing removes the item and reloads with
 * REFRESH. autoLoad returns false and the load-more type is NONE.
 */
package com.cyvanex.pelrefen.module.test_tab.test_list

import android.os.Bundle
import android.view.View
import androidx.camera.core.impl.q
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.ListPageConfig
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.Test
import com.cyvanex.pelrefen.databinding.TestFragmentListBinding
import com.cyvanex.pelrefen.module.base.MYBaseListFragment
import com.cyvanex.pelrefen.module.test_tab.test_list.test.TestFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TestListFragment : MYBaseListFragment(), TestListViewModel.OnEmptyListener {

    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * parametersOf(arguments) passes the arguments Bundle to TestListViewModel's bundle parameter,
     * where its "position" entry is read.
     */
    val viewModel: TestListViewModel by viewModel { parametersOf(arguments) }

    override fun getLayoutId() = R.layout.test_fragment_list

    override fun listViewModel(): BaseViewModel {
        if (q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        return viewModel
    }

    override fun listAdapter() = pageAdapter

    override fun loadMoreType(): LoadMoreType {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        return LoadMoreType.NONE
    }

    override fun autoLoad(): Boolean = false

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // A span count of 1 in vertical orientation makes the grid lay items out as a plain
        // one-column list.
        return GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
    }

    override fun onItemClick(view: View, itemView: View, data: Any) {
        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }
        // The cast throws ClassCastException if the adapter passes anything other than a Test.
        val item = data as Test
        val navigator = FragmentNavigator(this)
        navigator.putExtra(ObfuscateHelper.decode("", ""), item)
        FragmentNavigator.startFragment(navigator, TestFragment::class.java)
        // This is called right after starting the fragment, so these enter and exit animations
        // apply to that transition.
        requireActivity().overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    override fun initList(view: View, savedInstanceState: Bundle?) {
        super.initList(view, savedInstanceState)
        (typedBinding() as TestFragmentListBinding).lifecycleOwner = viewLifecycleOwner
        (typedBinding() as TestFragmentListBinding).page = this
        (typedBinding() as TestFragmentListBinding).viewModel = viewModel
        // empty 监听
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        // The listener is set before loadList so that an empty first result still reaches onEmpty.
        // The counters are then cleared so the FETCH starts from page 0.
        viewModel.emptyListener = this
        viewModel.nextPage = INITIAL_PAGE
        viewModel.itemCount = 0
        viewModel.lastPageSize = 0
        viewModel.loadList(LoadType.FETCH)
        pageStateView?.showLoading("")
    }

    // region delete
    override fun onItemLongClick(view: View, itemView: View, data: Any) {
        if (q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        val testBean = data as Test
        // After removing the item, nextPage and itemCount are reset so the REFRESH starts again
        // from page 0.
        viewModel.items.remove(testBean)
        // 重置列表状态后刷新
        viewModel.nextPage = INITIAL_PAGE
        viewModel.itemCount = 0
        viewModel.loadList(LoadType.REFRESH)
    }
    // endregion delete

    private val pageAdapter = createPageAdapter(20, 0, null)

    override fun onEmpty() {
        // The coroutine waits 500 ms before looking up editButton. If the view is gone by then,
        // the ?. chain does nothing.
        launch {
            delay(500)
            view?.findViewById<QMUIRoundButton>(R.id.editButton)?.setOnClickListener { }
        }
    }

    override fun pageConfig(): ListPageConfig {
        if (q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        return super.pageConfig().apply {
            // 指定资源 id
            emptyLayoutId = R.layout.empty_list_layout
        }
    }

}
