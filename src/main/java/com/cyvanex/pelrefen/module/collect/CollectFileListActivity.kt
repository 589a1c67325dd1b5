/*
 * Shows the user's collected files in one RecyclerView that switches between a one-column list and
 * a two-column grid, and both adapters are built on the same `files` list. `initView` connects
 * LiveData from `CollectFileListViewModel`. When `listLoaded` fires, `files` is refilled from
 * `viewModel.fileList` and the attached adapter is notified. `isEmpty`, `isRefreshing`,
 * `isFinished`, a `RefreshEvent` and a filter choice each reload the list with the current
 * `orderType`. A download takes two steps: `tokenReady` starts `downloadFileFromOSS` for
 * `currentFile`, then `downloadProgress` and `downloadEnded` update and close `downloadDialog`.
 */
package com.cyvanex.pelrefen.module.collect

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.util.FragmentNavigator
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
import permission.PermissionHelper

class CollectFileListActivity : MYBaseActivity<ActivityCollectFileListBinding, CollectFileListViewModel>() {

    private val collectViewModel by viewModel<CollectFileListViewModel>()

    /**
     * Returns the Koin-provided `collectViewModel`, so the base class and this activity work with
     * the same instance.
     */
    override val viewModel: CollectFileListViewModel get() {
        return collectViewModel
    }

    private var linearAdapter: CollectFileLinearAdapter? = null
    private var gridAdapter: CollectFileGridAdapter? = null
    /**
     * Both adapters are constructed with this list, and the code refills it in place with
     * clear/addAll rather than assigning a new list.
     */
    private var files= arrayListOf<HomeFileListBean>()

    val permissions = PermissionHelper.STORAGE.toTypedArray()
    private var isGridLayout = false
    /**
     * The `downloadProgress` observer writes to these two views through safe calls, so progress
     * updates are skipped while they are null.
     */
    var progressBar: ProgressBar? = null
    var progressText: TextView? = null
    /**
     * The `tokenReady` observer builds the download path from this file as filePath followed by
     * name. For example, "docs/" and "a.pdf" give "docs/a.pdf".
     */
    var currentFile: HomeFileListBean? = null // 当前操作的文件
    var moreDialog: CommonBottomDialog<DialogFileMoreBinding>? = null
    var downloadDialog: CommonBindDialog<DialogUploadFileProgerssBinding>? = null

    /**
     * This is filled in `initView`. If the user LiveData has no value, `value?.id.toString()`
     * yields the text "null".
     */
    var userId=""
    override fun isTitleBarVisible(): Boolean {
        return false
    }

    /**
     * Runs on the main thread and reloads the list with the current `orderType`. It only receives
     * events between the register call in `initView` and the unregister call in `onDestroy`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent?) {
        viewModel.loadByCategory(userId,orderType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.page = this
        mBinding.tvTitle.text=""
        userId= AhzyGlobalLiveData.oAhzyUserLiveData.value?.id.toString()
        EventBus.getDefault().register(this)
        linearAdapter = CollectFileLinearAdapter(this,files)
        gridAdapter = CollectFileGridAdapter(this, files)
        linearAdapter?.itemClickListener= FilePermissionCheckLambda(this)
        gridAdapter?.itemClickListener = GridFilePermissionCheckLambda(this)
        // `isGridLayout` starts as false, so a fresh screen opens as a single-column list.
        if (isGridLayout) {
            mBinding.recyclerView.adapter = gridAdapter
            mBinding.recyclerView.layoutManager = GridLayoutManager(this,2)
            gridAdapter?.notifyDataSetChanged()
        } else {
            mBinding.recyclerView.adapter = linearAdapter
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            linearAdapter?.notifyDataSetChanged()
        }
        viewModel.listLoaded.observe(this) { listLoaded ->
            if (listLoaded) {
                // Clearing before adding replaces the old contents instead of appending, so a
                // reload never duplicates entries.
                files.clear()
                files.addAll(viewModel.fileList)
                if (isGridLayout) {
                    gridAdapter?.notifyDataSetChanged()
                }else{
                    linearAdapter?.notifyDataSetChanged()
                }
                // A non-empty result shows the list and hides `llNoneData`. An empty result does
                // the opposite.
                mBinding.recyclerView.visibility=if(viewModel.fileList.size>0) View.VISIBLE else View.GONE
                mBinding.llNoneData.visibility=if(viewModel.fileList.size>0) View.GONE else View.VISIBLE
            }
        }
        // Each of these three flags triggers a reload when it becomes true. A false value does
        // nothing.
        viewModel.isEmpty.observe(this) {
            if (it) {
                viewModel.loadByCategory(userId, getOrderType())
            }
        }
        viewModel.isRefreshing.observe(this) {
            if (it) {
                viewModel.loadByCategory(userId, getOrderType())
            }
        }
        viewModel.isFinished.observe(this) {
            if (it) {
                viewModel.loadByCategory(userId, getOrderType())
            }
        }
        viewModel.downloadEnded.observe(this) {
            if (it) {
                downloadDialog?.dismiss()
            }
        }
        viewModel.downloadProgress.observe(this){
            if (it) {
                progressText?.text=  "${viewModel.downloadPercent.value}"
                progressBar?.progress=viewModel.downloadPercent.value!!
            }
        }
        viewModel.tokenReady.observe(this){
            if(it){
                // Fires after the token arrives and passes the stored `ossToken`, along with the
                // path and name of `currentFile`.
                viewModel.downloadFileFromOSS(this, viewModel.ossToken!!,"${currentFile?.filePath}${currentFile?.name}",
                    currentFile?.name!!)
            }
        }
        // The first load uses an empty `orderType` because no filter has been chosen yet.
        viewModel.loadByCategory(userId,orderType)
        mBinding.imgGrid.setBackgroundResource(R.drawable.icon_file_list_grid)
        filterPopup = FilterPopupWindow(this)
        filterPopup!!.setListener(object : FilterPopupWindow.SelectionListener {
            override fun onSelected(type: Int?) {
                // Types 1 to 6 each set the label and store the number as text, so 3 becomes "3".
                // Any other value, including null, returns before the reload below.
                when (type) {
                    1 -> {
                        mBinding.tvScreen.text = ObfuscateHelper.decode("", "")
                        setOrderType("$type")
                    }

                    2 -> {
                        mBinding.tvScreen.text = ObfuscateHelper.decode("", "")
                        setOrderType("$type")
                    }

                    3 -> {
                        mBinding.tvScreen.text = ""
                        setOrderType("$type")
                    }

                    4 -> {
                        mBinding.tvScreen.text = ""
                        setOrderType("$type")
                    }

                    5 -> {
                        mBinding.tvScreen.text = ""
                        setOrderType("$type")
                    }

                    6 -> {
                        mBinding.tvScreen.text =  ""
                        setOrderType("$type")
                    }

                    else -> return
                }
                // The reload runs only after a recognised type has updated `orderType`.
                viewModel.loadByCategory(userId,orderType)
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

    /**
     * `filterPopup` is created in `initView`. Calling this before then throws on the `!!`.
     */
    fun onClickScreen(view: View) {
        // 显示前先设置当前类型
        filterPopup!!.orderType = orderType
        filterPopup!!.show(mBinding.tvScreen)
    }

    fun onBack(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Back closes this activity directly, skipping the default back handling.
        finish()
    }

    fun onChangeLayout(view: View) {
        // The icon shows the layout the user would switch to: grid mode shows the linear icon and
        // list mode shows the grid icon. Each toggle installs a new layout manager and notifies
        // the adapter it attaches, because the adapter was not told about changes while it was
        // detached.
        isGridLayout = !isGridLayout
        if (isGridLayout) {
            mBinding.imgGrid.setBackgroundResource(R.drawable.icon_file_list_linear)
            mBinding.recyclerView.adapter = gridAdapter
            mBinding.recyclerView.layoutManager = GridLayoutManager(this,2)
            gridAdapter?.notifyDataSetChanged()
        } else {
            mBinding.recyclerView.adapter = linearAdapter
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            linearAdapter?.notifyDataSetChanged()
            mBinding.imgGrid.setBackgroundResource(R.drawable.icon_file_list_grid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Opens this activity through `FragmentNavigator` with no extras.
         */
        fun start(activity: Any) = FragmentNavigator(activity).startActivity(CollectFileListActivity::class.java, null)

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
            FileMoreDialogInitializer(bean, activity).invoke(activity.moreDialog!!)
            activity.moreDialog!!.show(activity)
        }

    }
}
