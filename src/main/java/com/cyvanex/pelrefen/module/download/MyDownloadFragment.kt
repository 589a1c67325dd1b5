/*
 * Shows the current user's recent uploads from MyDownloadViewModel as a list, with an empty-state
 * view when there are none. initView shows loading, registers an observer on the view model's
 * dataLoaded LiveData, and then builds the list and its adapter. Each time dataLoaded fires, the
 * observer copies the view model's items into fileList, notifies the adapter, switches between the
 * list and the empty view, and hides loading. onResume starts a new load on every resume, passing
 * either the logged-in user's id or an empty string. The view model is created lazily on first
 * use.
 */
package com.cyvanex.pelrefen.module.download

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonHelper
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.DialogHelper
import com.cyvanex.pelrefen.databinding.ActivityDownloafListBinding
import com.cyvanex.pelrefen.module.base.MYBaseFragment
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.module.collect.ObserverDispatcher
import com.pelrefen.module.filelist.DiskFileLinearAdapter
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MyDownloadFragment : MYBaseFragment<ActivityDownloafListBinding, MyDownloadViewModel>() {
    private val viewModelLazy: Lazy<MyDownloadViewModel>
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place on every load, so
     * the adapter keeps seeing the same instance.
     */
    private var fileList: ArrayList<HomeFileListBean>? = null
    var adapter: DiskFileLinearAdapter? = null

    public override fun getBaseViewModel(): BaseViewModel? {
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            return getMyViewModel()
        }

    fun getMyViewModel(): MyDownloadViewModel {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        return viewModelLazy.value
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.setPage(this)
        binding.setLifecycleOwner(viewLifecycleOwner)

        DialogHelper.showAd(this) {}

        BaseViewModel.showLoading(getMyViewModel())
        // This is registered before fileList and adapter exist, so they are read with ?. and a
        // delivery that arrives first is skipped instead of throwing.
        getMyViewModel().getDataLoaded().observe(viewLifecycleOwner, ObserverDispatcher({ o: Any? ->
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            fileList?.clear()
            fileList?.addAll(getMyViewModel().items)
            this.adapter?.notifyDataSetChanged()
            // With an empty result the list is hidden and llNoneData is shown; with one or more
            // items it is the other way round.
            binding.recyclerView.setVisibility(if (getMyViewModel().items.isNotEmpty()) View.VISIBLE else View.GONE)
            binding.llNoneData.setVisibility(if (getMyViewModel().items.isNotEmpty()) View.GONE else View.VISIBLE)
            getMyViewModel().hideLoading()
        }, 1))

        this.fileList = ArrayList<HomeFileListBean>()
        this.adapter = DiskFileLinearAdapter(requireContext(), fileList!!, false)
        binding.recyclerView.setAdapter(this.adapter)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))

        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }

        DialogHelper.loadNativeAd(this, binding.nativeAdView)
    }

    override val isToolbarEnabled: Boolean
        get() = false

    override fun onResume() {
        super.onResume()
        val userData: User? = AhzyGlobalLiveData.oAhzyUserLiveData.getValue()
        val userId: String

        // Only a logged-in user's id is used; otherwise the list is cleared
        if (userData != null) {
            if (CommonHelper.isLoggedIn(requireContext())) userId = userData.id.toString() else userId = ""
        } else userId = ""

        // An empty id makes the view model clear its items and post dataLoaded without a request,
        // so the observer shows the empty view.
        getMyViewModel().loadRecentUploads(userId)
    }

    companion object {
        @JvmField
        val INITIAL_STATE: Int = 0
    }

    init {

        // Created on the first call to getMyViewModel and cached afterwards; NONE adds no locking,
        // which fits access from the fragment's main-thread callbacks.
        viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            // Koin resolves the view model in this fragment's own viewModelStore, so the instance
            // lives as long as that store.
            getViewModel(null, null, { ViewModelOwner(viewModelStore) }, MyDownloadViewModel::class, null)
        }

    }
}
