package com.cyvanex.pelrefen.module.collect

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.ActivityCollectFileListBinding
import com.cyvanex.pelrefen.databinding.DialogFileMoreBinding
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding
import com.cyvanex.pelrefen.module.base.MYBaseActivity
import com.cyvanex.pelrefen.widget.FilterPopupWindow
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import com.rainy.dialog.buttom.CommonBottomDialog
import events.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class CollectFileListActivity : MYBaseActivity<ActivityCollectFileListBinding, CollectFileListViewModel>() {

    private val collectViewModel by viewModel<CollectFileListViewModel>()

    override fun getViewModel(): CollectFileListViewModel {
        return collectViewModel
    }

    private var linearAdapter: CollectFileLinearAdapter? = null
    private var gridAdapter: CollectFileGridAdapter? = null
    private var files= arrayListOf<HomeFileListBean>()

    val tabTitles = arrayOf("","","")
    private var isGridLayout = false
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    private var currentFile: HomeFileListBean? = null // 当前操作的文件
    private var moreDialog: CommonBottomDialog<DialogFileMoreBinding>? = null
    private var uploadDialog: CommonBindDialog<DialogUploadFileProgerssBinding>? = null

    private var userId=""
    override fun isTitleBarVisible(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent?) {
        getViewModel().loadByCategory(userId,orderType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.page = this
        mBinding.tvTitle.text=""
        userId= AhzyGlobalLiveData.oAhzyUserLiveData.value?.id.toString()
        EventBus.getDefault().register(this)
        linearAdapter = CollectFileLinearAdapter(this,files)
        gridAdapter = CollectFileGridAdapter(this, files)
        linearAdapter?.itemClickListener= FilePermissionCheckLambda(this)
        gridAdapter?.itemClickListener = FileOpenPermissionLambda(this)
        if (isGridLayout) {
            mBinding.recyclerView.adapter = gridAdapter
            mBinding.recyclerView.layoutManager = GridLayoutManager(this,2)
            gridAdapter?.notifyDataSetChanged()
        } else {
            mBinding.recyclerView.adapter = linearAdapter
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            linearAdapter?.notifyDataSetChanged()
        }
        getViewModel().isLoading.observe(this) { isLoading ->
            if (isLoading) {
                files.clear()
                files.addAll(getViewModel().fileList)
                if (isGridLayout) {
                    gridAdapter?.notifyDataSetChanged()
                }else{
                    linearAdapter?.notifyDataSetChanged()
                }
                mBinding.recyclerView.visibility=if(getViewModel().fileList.size>0) View.VISIBLE else View.GONE
                mBinding.llNoneData.visibility=if(getViewModel().fileList.size>0) View.GONE else View.VISIBLE
            }
        }
        getViewModel().isEmpty.observe(this) {
            if (it) {
                getViewModel().loadByCategory(userId, getOrderType())
            }
        }
        getViewModel().isRefreshing.observe(this) {
            if (it) {
                getViewModel().loadByCategory(userId, getOrderType())
            }
        }
        getViewModel().isFinished.observe(this) {
            if (it) {
                getViewModel().loadByCategory(userId, getOrderType())
            }
        }
        getViewModel().tokenFailed.observe(this) {
            if (it) {
                uploadDialog?.dismiss()
            }
        }
        getViewModel().isLoadingMore.observe(this){
            if (it) {
                progressText?.text=  "${getViewModel().currentPage.value}"
                progressBar?.progress=getViewModel().currentPage.value!!
            }
        }
        getViewModel().tokenReady.observe(this){
            if(it){
                getViewModel().downloadFileFromOSS(this, getViewModel().ossToken!!,"${currentFile?.filePath}/${currentFile?.name}",
                    currentFile?.name!!)
            }
        }
        getViewModel().loadByCategory(userId,orderType)
        mBinding.imgGrid.setBackgroundResource(R.mipmap.grid)
        filterPopup = FilterPopupWindow(this)
        filterPopup!!.setListener(object : FilterPopupWindow.SelectionListener {
            override fun onSelected(type: Int?) {
                when (type) {
                    1 -> {
                        mBinding.tvScreen.text = ObfuscateHelper.decode("", "")
                        setOrderType(ObfuscateHelper.decode("", ""))
                    }

                    2 -> {
                        mBinding.tvScreen.text = ObfuscateHelper.decode("", "")
                        setOrderType(ObfuscateHelper.decode("", ""))
                    }

                    3 -> {
                        mBinding.tvScreen.text = ""
                        setOrderType("")
                    }

                    4 -> {
                        mBinding.tvScreen.text = ""
                        setOrderType("")
                    }

                    5 -> {
                        mBinding.tvScreen.text = ""
                        setOrderType("")
                    }

                    6 -> {
                        mBinding.tvScreen.text =  ""
                        setOrderType("")
                    }

                    else -> return
                }
                getViewModel().loadByCategory(userId,orderType)
            }
        })
    }
    private var orderType:String=""

    fun getOrderType(): String {
        return orderType
    }

    fun setOrderType(orderType: String) {
        this.orderType = orderType
    }

    private var filterPopup: FilterPopupWindow? = null

    fun onClickScreen(view: View) {
        // 显示前先设置当前类型
        filterPopup!!.setOrderType(orderType)
        filterPopup!!.show(mBinding.tvScreen)
    }

    fun onBack(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        finish()
    }

    fun onChangeLayout(view: View) {
        isGridLayout = !isGridLayout
        if (isGridLayout) {
            mBinding.imgGrid.setBackgroundResource(R.mipmap.grid_1)
            mBinding.recyclerView.adapter = gridAdapter
            mBinding.recyclerView.layoutManager = GridLayoutManager(this,2)
            gridAdapter?.notifyDataSetChanged()
        } else {
            mBinding.recyclerView.adapter = linearAdapter
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            linearAdapter?.notifyDataSetChanged()
            mBinding.imgGrid.setBackgroundResource(R.mipmap.grid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {

        @SuppressLint("NotifyDataSetChanged")
        fun showMoreDialog(bean: HomeFileListBean, activity: CollectFileListActivity) {
            activity.moreDialog = DialogFactory.bottomDialog<DialogFileMoreBinding> {
                layoutRes(R.layout.dialog_file_more)
                relativeScreenWidth { 1f }
                hideBottomBar()

                autoDismiss = true
                gravity = Gravity.BOTTOM

                onBind { binding, dialog ->
                    binding.lyCancle.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
            activity.moreDialog!!.show(activity)
        }

    }
}
