/*
 * Shows one category of the user's disk files as a list or grid, loads them through
 * DiskFileListViewModel, and lets the user sort, open, download and manage entries. The integer
 * type from the launch extra picks the title and the album header (type 3). It also picks the
 * loader: types 6 and 7 load recent uploads and recent scans with no paging, and every other type
 * loads by category. Each reload first sets firstPage to true, so the pageLoaded observer replaces
 * fileList rather than appending to it. Both adapters share that one list. Downloads start when
 * tokenLoaded fires and read currentFile. The activity registers with EventBus in
 * onActivityCreated and unregisters in onDestroy.
 */
package com.pelrefen.module.filelist

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.plugin.utils.ObfuscateHelper
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.net.EnvConfig
import com.welsalia.common.net.OssClients
import androidx.core.content.FileProvider
import com.cyvanex.pelrefen.util.FileUtils
import android.content.Intent
import androidx.core.content.ContextCompat
import com.cyvanex.pelrefen.R
import permission.PermissionHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.ActivityDiskFileListBinding
import com.cyvanex.pelrefen.databinding.DialogFileMoreBinding
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding
import com.cyvanex.pelrefen.module.base.MYBaseActivity
import com.cyvanex.pelrefen.widget.FilterPopupWindow
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buttom.CommonBottomDialog
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.ToastHelper

class DiskFileListActivity : MYBaseActivity<ActivityDiskFileListBinding, DiskFileListViewModel>() {

    companion object {
        /**
         * Puts the type under the same decoded key that onActivityCreated reads back, then
         * launches this activity through the navigator.
         */
        fun start(type: Int, activity: Any) {
            val navigator = FragmentNavigator(activity)
            navigator.putExtra(ObfuscateHelper.decode("", ""), type)
            navigator.startActivity(DiskFileListActivity::class.java, null)
        }

        /** Records the view of [bean], gets it from the object store and opens it with the app the system offers. */
        fun openFile(bean: HomeFileListBean, activity: DiskFileListActivity) {
            // The view is recorded before the fetch starts, and bean.id!! throws if the entry has
            // no id.
            activity.viewModel.saveRecentScan(activity.userId, bean.id!!)
            activity.viewModel.fetchToOpen(bean) { file ->
                val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
                // The MIME type comes from the file name, and the read grant lets the chosen app
                // open the content URI.
                val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, FileUtils.getFileType(file.name)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(view, bean.name))
            }
        }
    }

    private var filterWindow: FilterPopupWindow? = null
    private var linearAdapter: DiskFileLinearAdapter? = null
    private var gridAdapter: DiskFileGridAdapter? = null
    /**
     * One list instance is handed to both adapters, so switching layout only swaps the adapter and
     * never copies items.
     */
    private var fileList: ArrayList<HomeFileListBean>? = null
    private var type: Int? = null
    /**
     * Chooses the adapter and layout manager in applyAdapter, and the icon state in
     * updateGridIcon.
     */
    private var gridLayout = false
    var progressBar: ProgressBar? = null
    var progressText: TextView? = null
    /**
     * Read by the tokenLoaded observer to build the object key, so it must be set before a token
     * arrives.
     */
    var currentFile: HomeFileListBean? = null
    var moreDialog: CommonBottomDialog<DialogFileMoreBinding>? = null
    private var uploadDialog: CommonBindDialog<DialogUploadFileProgerssBinding>? = null
    val storagePermissions = PermissionHelper.STORAGE.toTypedArray()
    override val viewModel: DiskFileListViewModel by viewModel()

    /**
     * When true, the next loaded page replaces fileList instead of being appended to it.
     */
    var firstPage = true
    var userId = ""
    /**
     * Keeps its initial value until a filter option is picked, and is passed to every loader call.
     */
    var orderType = ""

    override fun isSwipeBackEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        getViewBinding().setPage(this)
        // If no user is loaded, the safe call yields null and toString turns it into the text
        // "null".
        userId = AhzyGlobalLiveData.oAhzyUserLiveData.value?.id.toString()
        intent?.let {
            // Falls back to type 1 when the extra is missing.
            type = it.getIntExtra(ObfuscateHelper.decode("", ""), 1)
        }
        getViewBinding().tvTitle.text = when (type) {
            1 -> ""
            2 -> ""
            3 -> ""
            4 -> ""
            5 -> ""
            else -> ""
        }
        // Album mode starts in grid layout, shows the album controls in place of rlMiddle, and
        // highlights the "all" tab.
        if (type == 3) {
            gridLayout = true
            getViewBinding().albumHeader.visibility = View.VISIBLE
            getViewBinding().albumSelect.visibility = View.VISIBLE
            getViewBinding().albumMore.visibility = View.VISIBLE
            getViewBinding().rlMiddle.visibility = View.GONE
            highlightAlbumTab(R.id.tv_album_all)
        } else {
            getViewBinding().albumHeader.visibility = View.GONE
            getViewBinding().albumSelect.visibility = View.GONE
            getViewBinding().albumMore.visibility = View.GONE
            getViewBinding().rlMiddle.visibility = View.VISIBLE
        }
        fileList = arrayListOf()
        linearAdapter = DiskFileLinearAdapter(this, fileList!!, true)
        gridAdapter = DiskFileGridAdapter(this, fileList!!, true)
        // Both layouts share the same click handling, so a tap behaves the same in list and grid.
        linearAdapter?.onItemClick = CheckPermissionAction(this)
        gridAdapter?.onItemClick = CheckPermissionAction(this)
        linearAdapter?.onMoreClick = DiskFileLinearMoreListener(this)
        gridAdapter?.onMoreClick = DiskFileGridMoreListener(this)
        applyAdapter()

        getViewBinding().refreshLayout.setOnRefreshListener(DiskFileListPullRefreshListener(this, 3))
        getViewBinding().refreshLayout.setOnLoadMoreListener(DiskFileListLoadMoreListener(this))
        // Only positive page results are applied. On the first page the list is cleared, and the
        // empty view is toggled from the result size.
        viewModel.pageLoaded.observe(this) { page ->
            if (page > 0) {
                if (firstPage) {
                    fileList!!.clear()
                }
                fileList!!.addAll(viewModel.fileList)
                if (gridLayout) {
                    gridAdapter?.notifyDataSetChanged()
                } else {
                    linearAdapter?.notifyDataSetChanged()
                }
                // Load-more stays on only when a full page came back, and never for types 6 or 7.
                // For example, with pageSize 20, a result of 20 enables it and a result of 12
                // disables it.
                if (viewModel.fileList.size >= viewModel.pageSize && type != 6 && type != 7) {
                    getViewBinding().refreshLayout.setEnableLoadMore(true)
                } else {
                    getViewBinding().refreshLayout.setEnableLoadMore(false)
                }
                if (firstPage) {
                    getViewBinding().recyclerView.visibility = if (viewModel.fileList.size > 0) View.VISIBLE else View.GONE
                    getViewBinding().llNoneData.visibility = if (viewModel.fileList.size > 0) View.GONE else View.VISIBLE
                }
            }
        }
        // Initial load, using the same dispatch that every later reload repeats.
        when (type) {
            6 -> {
                viewModel.loadRecentUploadList(userId, orderType)
                getViewBinding().refreshLayout.setEnableLoadMore(false)
            }

            7 -> {
                viewModel.loadRecentScanList(userId, orderType)
                getViewBinding().refreshLayout.setEnableLoadMore(false)
            }

            else -> {
                viewModel.loadFilesByCategory(userId, "$type", firstPage, orderType)
            }
        }
        updateGridIcon()
        filterWindow = FilterPopupWindow(this)
        // A filter choice always restarts from the first page. Values outside 1 to 6 leave the
        // label and orderType unchanged but still reload.
        filterWindow!!.setListener { screenType ->
            this.firstPage = true
            when (screenType) {
                1 -> {
                    getViewBinding().tvScreen.text = ObfuscateHelper.decode("", "")
                    this.orderType = "$screenType"
                }

                2 -> {
                    getViewBinding().tvScreen.text = ObfuscateHelper.decode("", "")
                    this.orderType = "$screenType"
                }

                3 -> {
                    getViewBinding().tvScreen.text = ""
                    this.orderType = "$screenType"
                }

                4 -> {
                    getViewBinding().tvScreen.text = ""
                    this.orderType = "$screenType"
                }

                5 -> {
                    getViewBinding().tvScreen.text = ""
                    this.orderType = "$screenType"
                }

                6 -> {
                    getViewBinding().tvScreen.text = ""
                    this.orderType = "$screenType"
                }
            }

            when (type) {
                6 -> viewModel.loadRecentUploadList(userId, orderType)
                7 -> viewModel.loadRecentScanList(userId, orderType)
                else -> viewModel.loadFilesByCategory(userId, "$type", firstPage, orderType)
            }
        }
        // A successful remove reloads from the first page so the deleted entry disappears.
        viewModel.removeSuccessLiveData.observe(this) { success ->
            if (success) {
                this.firstPage = true
                when (type) {
                    6 -> viewModel.loadRecentUploadList(userId, orderType)
                    7 -> viewModel.loadRecentScanList(userId, orderType)
                    else -> viewModel.loadFilesByCategory(userId, "$type", firstPage, orderType)
                }
            }
        }
        // A successful update reloads from the first page in the same way.
        viewModel.updateSuccessLiveData.observe(this) { success ->
            if (success) {
                this.firstPage = true
                when (type) {
                    6 -> viewModel.loadRecentUploadList(userId, orderType)
                    7 -> viewModel.loadRecentScanList(userId, orderType)
                    else -> viewModel.loadFilesByCategory(userId, "$type", firstPage, orderType)
                }
            }
        }
        viewModel.downloadResult.observe(this) { success ->
            if (success) {
                ToastHelper.show(this, ObfuscateHelper.decode("", ""))
            }
        }
        // Closes the upload progress dialog only if showUploadDialog created one.
        viewModel.getUploadResult().observe(this) { success ->
            if (success) {
                if (uploadDialog != null) {
                    uploadDialog?.dismiss()
                }
            }
        }
        // progress.value!! throws if a change is signalled before any progress value is set.
        viewModel.progressChanged.observe(this) { success ->
            if (success) {
                progressText?.text = viewModel.progress.value.toString() + ""
                progressBar?.progress = viewModel.progress.value!!
            }
        }
        viewModel.tokenLoaded.observe(this) { success ->
            if (success) {
                // download the selected file from OSS with the STS token
                val token = viewModel.token!!
                // The object key joins the folder path and the name. For example, filePath "docs/"
                // and name "a.pdf" give "docs/a.pdf".
                val objectKey = "${currentFile?.filePath}${currentFile?.name}"
                val name = currentFile?.name!!
                val endpoint = EnvConfig.ossEndpoint!!
                ObfuscateHelper.decode("", "")
                // A new client is built for every download from the temporary STS credentials the
                // view model fetched.
                val provider = OSSStsTokenCredentialProvider(
                    token.accessKeyId,
                    token.accessKeySecret,
                    token.securityToken
                )
                ClientConfiguration()
                val oss = OSSClient(
                    applicationContext,
                    endpoint,
                    provider,
                    OssClients.configuration()
                )
                val get =
                    GetObjectRequest(EnvConfig.ossBucket, objectKey)
                // Progress goes to the view model, which drives the progressChanged observer
                // above. Completion goes to DownloadCallback with the local file name.
                get.setProgressListener(DiskFileDownloadProgressCallback(viewModel))
                oss.asyncGetObject(
                    get,
                    DownloadCallback(name, viewModel)
                )
            }
        }
    }

    /**
     * Does nothing outside album mode. The selected chip turns black with bold white text, and the
     * others get the blue chip with normal text.
     */
    private fun highlightAlbumTab(selectedId: Int) {
        if (type != 3) {
            return
        }
        val tabs =
            listOf(getViewBinding().tvAlbumAll, getViewBinding().tvAlbumPeople, getViewBinding().tvAlbumAddress, getViewBinding().tvAlbumEvent, getViewBinding().tvAlbumTime)
        tabs.forEach { textView ->
            val selected = textView.id == selectedId
            textView.setBackgroundResource(if (selected) R.drawable.shape_chip_black else R.drawable.shape_chip_blue)
            textView.setTextColor(if (selected) Color.WHITE else ContextCompat.getColor(this, R.color.filelist_album_chip_text))
            textView.setTypeface(null, if (selected) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        }
    }

    private fun updateGridIcon() {
        // The toolbar icon shows the layout the user would switch to, not the current one.
        getViewBinding().imgGrid.setBackgroundResource(if (gridLayout) R.drawable.icon_file_list_linear else R.drawable.icon_file_list_grid)
        if (type == 3) {
            // The album toggles dim the inactive choice to 0.35 alpha.
            getViewBinding().imgAlbumGrid.alpha = if (gridLayout) 1f else 0.35f
            getViewBinding().imgAlbumLinear.alpha = if (gridLayout) 0.35f else 1f
        }
    }

    private fun applyAdapter() {
        if (gridLayout) {
            getViewBinding().recyclerView.adapter = gridAdapter
            // Album grids use three columns, and every other type uses two.
            getViewBinding().recyclerView.layoutManager = GridLayoutManager(
                this, when (type) {
                    3 -> 3
                    else -> 2
                }
            )
            gridAdapter?.notifyDataSetChanged()
        } else {
            getViewBinding().recyclerView.adapter = linearAdapter
            getViewBinding().recyclerView.layoutManager = LinearLayoutManager(this)
            linearAdapter?.notifyDataSetChanged()
        }

        updateGridIcon()
    }

    fun onClickScreen(view: View) {
        // The window receives the current order so it can mark the active choice before showing.
        filterWindow!!.orderType = orderType
        filterWindow!!.show(getViewBinding().tvScreen)
    }

    fun onBack(view: View) {
        onBackPressed()
    }

    fun onChangeLayout(view: View) {
        // Flips the layout and reattaches the matching adapter over the same list.
        gridLayout = !gridLayout
        applyAdapter()
    }

    fun onAlbumLinearClick(view: View) {
        // Rebuilds the adapter only when the layout actually changes. Otherwise it just refreshes
        // the icons.
        if (gridLayout) {
            gridLayout = false
            applyAdapter()
        } else {
            updateGridIcon()
        }
    }

    fun onAlbumGridClick(view: View) {
        // Rebuilds the adapter only when switching from list to grid. Otherwise it just refreshes
        // the icons.
        if (!gridLayout) {
            gridLayout = true
            applyAdapter()
        } else {
            updateGridIcon()
        }
    }

    fun onAlbumTabClick(view: View) {
        // Only the "all" tab changes the highlight. The other tabs just show a toast.
        when (view.id) {
            R.id.tv_album_address -> ToastHelper.show(this, ObfuscateHelper.decode("", ""))
            R.id.tv_album_all -> highlightAlbumTab(R.id.tv_album_all)
            R.id.tv_album_event -> ToastHelper.show(this, ObfuscateHelper.decode("", ""))
            R.id.tv_album_people -> ToastHelper.show(this, ObfuscateHelper.decode("", ""))
            R.id.tv_album_time -> ToastHelper.show(this, ObfuscateHelper.decode("", ""))
        }
    }

    fun onAlbumSelect(view: View) {
        ToastHelper.show(this, ObfuscateHelper.decode("", ""))
    }

    fun onAlbumMore(view: View) {
        // Opens the same sort filter as onClickScreen, anchored to the album "more" view.
        filterWindow!!.orderType = orderType
        filterWindow!!.show(view)
    }

    override fun onBackPressed() {
        // Finishes directly without calling the superclass handler.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun getType(): Int? = type

    fun showUploadDialog() {
        // The dialog is kept in a field so the upload result observer can dismiss it later.
        uploadDialog = com.rainy.dialog.DialogFactory.create(UploadDialogInit(this))
        uploadDialog!!.show(this)
    }

    fun showMoreDialog(bean: HomeFileListBean) {
        // Builds a bottom sheet for the tapped entry and keeps it in moreDialog.
        moreDialog = com.rainy.dialog.DialogFactory.createBottomDialog(FileMoreDialogShowLambda(bean, this))
        moreDialog!!.show(this)
    }

    /**
     * Runs on the main thread. Any MessageEvent, whatever its content, reloads the current type
     * from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent?) {
        firstPage = true
        when (type) {
            6 -> viewModel.loadRecentUploadList(userId, orderType)
            7 -> viewModel.loadRecentScanList(userId, orderType)
            else -> viewModel.loadFilesByCategory(userId, "$type", firstPage, orderType)
        }
    }
}
