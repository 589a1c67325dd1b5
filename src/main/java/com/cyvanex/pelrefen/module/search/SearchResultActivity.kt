/*
 * Shows search results for a keyword and lets the user search again, filter, switch between a list
 * and a two-column grid, open folders and download a file. onActivityCreated reads the keyword
 * from the intent, saves it to history and starts the first viewModel.search. It then wires both
 * adapters to one shared resultList and subscribes to the view model's LiveData events. The
 * isRefresh flag is set before every search call, and the searchResult observer uses it to decide
 * whether to clear resultList or append to it. A download is started by tokenReady and depends on
 * selectedFile, which was picked earlier with an item's more button.
 */
package com.cyvanex.pelrefen.module.search

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.FileLevelBean
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.databinding.ActivitySearchResultBinding
import com.cyvanex.pelrefen.databinding.DialogFileMoreBinding
import com.cyvanex.pelrefen.databinding.DialogUploadFileProgerssBinding
import com.cyvanex.pelrefen.module.base.MYBaseActivity
import com.pelrefen.module.filelist.DiskFileGridAdapter
import com.pelrefen.module.filelist.DiskFileLinearAdapter
import com.cyvanex.pelrefen.module.middle_page.FileLevelAdapter
import com.cyvanex.pelrefen.util.SearchHistoryUtils
import com.cyvanex.pelrefen.widget.FilterPopupWindow
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import com.rainy.dialog.buttom.CommonBottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.ToastHelper

//搜索页面
class SearchResultActivity : MYBaseActivity<ActivitySearchResultBinding, SearchResultViewModel>() {

    /**
     * Starts this screen with the keyword stored under the same extra key that onActivityCreated
     * reads back, so the two keys must stay in step.
     */
    object SearchResultLauncher {
        fun start(
            context: Any, keyword: String,
        ) {
            val launcher = FragmentNavigator(context)
            launcher.putExtra(ObfuscateHelper.decode("", ""), keyword)
            launcher.startActivity(SearchResultActivity::class.java, null)
        }
    }

    /**
     * Holds the download progress dialog. showUploadDialog sets it, and it is dismissed when
     * downloadFinished emits true.
     */
    var uploadDialog: CommonBindDialog<DialogUploadFileProgerssBinding>? = null

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Declared as an extension inside the companion so it can assign the activity's private
         * progressBar and progressText. Those stay null until the dialog's layout is bound, and
         * until then the safe calls skip any progressChanged updates.
         */
        fun SearchResultActivity.showUploadDialog() {

            uploadDialog = DialogFactory.create<DialogUploadFileProgerssBinding> {
                it.layoutId = R.layout.dialog_upload_file_progerss
                // The bar's max is 100, so a progress value of 50 fills half of it.
                it.action = { b, _ -> progressBar = b.progressBar; progressText = b.tvProgrssDialog; b.progressBar.max = 100 }
            }

            uploadDialog?.show(this)
        }

    }


    private var filterWindow: FilterPopupWindow? = null
    private var linearAdapter: DiskFileLinearAdapter? = null
    private var gridAdapter: DiskFileGridAdapter? = null

    /**
     * Both adapters get this one list by reference, so clearing it or adding to it changes
     * whichever adapter is shown. Replacing it with a new list after the adapters are built would
     * cut them off.
     */
    private var resultList: ArrayList<HomeFileListBean>? = null
    private var levelAdapter: FileLevelAdapter? = null
    /**
     * Taken from viewModel.levels during setup; the horizontal breadcrumb row is drawn from this
     * list.
     */
    private var levelList: ArrayList<FileLevelBean>? = null
    /**
     * Starts as false, so the screen opens in list mode; onChangeLayout flips it.
     */
    private var isGridLayout = false

    // 进度条相关变量
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    /**
     * The file whose more button was tapped last; the tokenReady observer builds the download path
     * from it.
     */
    private var selectedFile: HomeFileListBean? = null
    var moreDialog: CommonBottomDialog<DialogFileMoreBinding>? = null

    override fun isSwipeBackEnabled(): Boolean = false
    override val viewModel by viewModel<SearchResultViewModel>()

    // 传过来的关键字
    private var keyword: String = ""

    // 是否刷新
    private var isRefresh: Boolean = true

    // 筛选内容
    var filterText: String = ""

    // User ID
    var userId: String = ""

    // 当前路径
    private var rootPath = ""


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.page = this
        intent?.let {
            keyword = it.getStringExtra(ObfuscateHelper.decode("", "")) ?: ""
        }

        // Falls back to an empty string when there is no user or no id, because the null collapses
        // through orEmpty.
        val user = AhzyGlobalLiveData.oAhzyUserLiveData.value
        this.userId = user?.id?.toString().orEmpty()

        // 保存搜索历史至SP
        saveSearchHistory()

        binding.etSearch.setText(keyword)
        // This first search runs before the observer below is registered. LiveData still hands its
        // latest value to an observer added later in the same lifecycle.
        viewModel.search(keyword, this.userId, isRefresh, filterText)

        resultList = arrayListOf()
        linearAdapter = DiskFileLinearAdapter(this, resultList!!, true)
        gridAdapter = DiskFileGridAdapter(this, resultList!!, true)

        linearAdapter?.onItemClick = {
            if (it.isFolder == SearchResultViewModel.FOLDER) {
                // Gets the parent folder by deleting "/name" from the file path. For example,
                // filePath "/docs/a/report" with name "report" gives "/docs/a".
                rootPath = it.filePath.orEmpty().replace("/${it.name}", "")
                viewModel.openFolder(it, rootPath)

            }
        }
        gridAdapter?.onItemClick = {
            if (it.isFolder == SearchResultViewModel.FOLDER) {
                rootPath = it.filePath.orEmpty().replace("/${it.name}", "")
                viewModel.openFolder(it, rootPath)
            }
        }
        // Remembers the tapped file in selectedFile so that a later tokenReady event knows which
        // file to download.
        linearAdapter?.onMoreClick = { it, _ ->
            selectedFile = it
            moreDialog = DialogFactory.createBottomDialog(ResultMoreDialogBuilder(it, this))
            moreDialog?.show(this)
        }
        gridAdapter?.onMoreClick = { it, _ ->
            selectedFile = it
            moreDialog = DialogFactory.createBottomDialog(ResultMoreDialogBuilder(it, this))
            moreDialog?.show(this)
        }


        // On first creation isGridLayout is still false, so the list branch runs here.
        if (isGridLayout) {
            binding.recyclerView.adapter = gridAdapter
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
            gridAdapter?.notifyDataSetChanged()
        } else {
            binding.recyclerView.adapter = linearAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            linearAdapter?.notifyDataSetChanged()
        }

        levelList = viewModel.levels
        levelAdapter = FileLevelAdapter(this, levelList!!)
        binding.recyclerViewHorizontal.adapter = levelAdapter
        binding.recyclerViewHorizontal.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        levelAdapter?.itemClickListener = {
            viewModel.openLevel(it, rootPath)
        }
        // Adds a root breadcrumb entry. rootPath still has its initial value here, because no
        // folder has been opened yet.
        levelList!!.add(FileLevelBean(ObfuscateHelper.decode("", ""), rootPath))
        levelAdapter?.notifyDataSetChanged()

        // Pull-to-refresh goes back to the first page. finishRefresh is called right away instead
        // of from the searchResult observer.
        binding.refreshLayout.setOnRefreshListener {
            isRefresh = true
            viewModel.search(keyword, userId, isRefresh, filterText)
            it.finishRefresh()
        }

        // Load-more sets isRefresh to false so that the observer appends the next page to
        // resultList instead of clearing it.
        binding.refreshLayout.setOnLoadMoreListener {
            isRefresh = false
            viewModel.search(keyword, userId, isRefresh, filterText)
            it.finishLoadMore()
        }

        // Handles the keyboard's search key the same way onSearch does. Every path returns false,
        // so the event still gets its default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            //点击搜索的时候隐藏软键盘
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = binding.etSearch.text.toString()
                if (TextUtils.isEmpty(keyword)) {
                    ToastHelper.show(this, ObfuscateHelper.decode("", ""))
                    return@setOnEditorActionListener false
                }
                hideKeyboard()
                isRefresh = true
                this@SearchResultActivity.keyword = keyword
                saveSearchHistory()
                viewModel.search(this@SearchResultActivity.keyword, userId, isRefresh, filterText)
            }
            return@setOnEditorActionListener false
        }
        // Only a true pageState updates the list; false leaves the current results as they are.
        viewModel.searchResult.observe(this) { pageState ->
            if (pageState) {
                if (isRefresh) {
                    resultList!!.clear()
                }
                resultList!!.addAll(viewModel.fileList)
                levelAdapter?.notifyDataSetChanged()
                if (isGridLayout) {
                    gridAdapter?.notifyDataSetChanged()
                } else {
                    linearAdapter?.notifyDataSetChanged()
                }
                // A page of 10 or more items counts as a sign that more may follow. A page of 7
                // items, for example, turns load-more off.
                if (viewModel.fileList.size >= 10) {
                    binding.refreshLayout.setEnableLoadMore(true)
                } else {
                    binding.refreshLayout.setEnableLoadMore(false)
                }
                // The empty-state view changes only on a refresh, so an empty load-more page keeps
                // the existing list on screen.
                if (isRefresh) {
                    binding.recyclerView.visibility =
                        if (viewModel.fileList.size > 0) View.VISIBLE else View.GONE
                    binding.llNoneData.visibility =
                        if (viewModel.fileList.size > 0) View.GONE else View.VISIBLE
                }
            }
        }

        binding.imgGrid.setBackgroundResource(R.drawable.img_grid)
        filterWindow = FilterPopupWindow(this)
        filterWindow!!.setListener(object : FilterPopupWindow.SelectionListener {
            override fun onSelected(pos: Int?) {
                isRefresh = true

                // pos values 1 to 6 become filterText "1" to "6". Any other value, including null,
                // keeps the old filterText but still runs the search again from the first page.
                when (pos) {
                    1 -> {
                        binding.tvScreen.text = ObfuscateHelper.decode("", "")
                        filterText = "$pos"
                    }

                    2 -> {
                        binding.tvScreen.text = ObfuscateHelper.decode("", "")
                        filterText = "$pos"
                    }

                    3 -> {
                        binding.tvScreen.text = ""
                        filterText = "$pos"
                    }

                    4 -> {
                        binding.tvScreen.text = ""

                        filterText = "$pos"
                    }
                    5 -> {
                        binding.tvScreen.text = ""
                        filterText = "$pos"
                    }
                    6 -> {
                        binding.tvScreen.text = ""
                        filterText = "$pos"
                    }

                }

                viewModel.search(keyword, userId, isRefresh, filterText)
            }
        })

        // reloadEvent and refreshEvent both restart the current search from the first page with
        // the same keyword and filter.
        viewModel.reloadEvent.observe(this) { success ->
            if (success) {
                isRefresh = true
                viewModel.search(keyword, userId, isRefresh, filterText)
            }
        }

        viewModel.refreshEvent.observe(this) { isSuccess ->
            if (isSuccess) {
                isRefresh = true
                viewModel.search(keyword, userId, isRefresh, filterText)
            }
        }

        viewModel.toastEvent.observe(this) { success ->
            if (success) {
                ToastHelper.show(this, ObfuscateHelper.decode("", ""))
            }
        }

        viewModel.downloadFinished
            .observe(this) {
                if (it) {
                    uploadDialog?.dismiss()
                }
            }

        viewModel.progressChanged.observe(this) {
            if (it) {
                // The event only signals that something changed; the number itself is read from
                // downloadProgress.
                progressText?.text = "${viewModel.downloadProgress.value}"
                progressBar?.progress = viewModel.downloadProgress.value!!
            }
        }
        // Needs a selectedFile from an earlier more-button tap. The path joins filePath and name
        // with no separator, so "/docs/" and "a.pdf" give "/docs/a.pdf".
        viewModel.tokenReady.observe(this) { isReady ->
            if (isReady) {
                val tokenResponse = viewModel.tokenResponse!!

                val relativePath = "${selectedFile?.filePath}${selectedFile?.name}"


                val objectKey = selectedFile?.name!!

                viewModel.downloadFile(this, tokenResponse, relativePath, objectKey)

            }
        }

    }

    /**
     * Stores the current keyword under userId, so keyword has to be assigned before this runs, as
     * both search handlers do.
     */
    fun saveSearchHistory() {
        SearchHistoryUtils.saveSearchHistory(this, userId, keyword)
    }


    //返回
    fun onBack(v: View) {
        onBackPressed()
    }

    /**
     * Finishes the activity directly instead of using the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Swaps the adapter and layout manager on the same RecyclerView. Both adapters already share
     * resultList, so no data is reloaded. The icon shows the mode that the next tap switches to.
     */
    fun onChangeLayout(v: View) {
        isGridLayout = !isGridLayout
        if (isGridLayout) {
            binding.imgGrid.setBackgroundResource(R.drawable.img_list)
            binding.recyclerView.adapter = gridAdapter
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2)

            gridAdapter?.notifyDataSetChanged()
        } else {
            binding.recyclerView.adapter = linearAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            linearAdapter?.notifyDataSetChanged()
            binding.imgGrid.setBackgroundResource(R.drawable.img_grid)
        }
    }

    /**
     * Relies on filterWindow having been created in onActivityCreated before this click handler
     * can fire.
     */
    fun onClickSreen(v: View) {
        filterWindow!!.show(binding.tvScreen)
    }

    /**
     * Button handler that works like the editor-action path: blank input shows a toast and skips
     * the search; otherwise the keyword is saved to history and a first-page search runs.
     */
    fun onSearch(view: View) {
        val keyword = binding.etSearch.text.toString()
        if (TextUtils.isEmpty(keyword)) {
            ToastHelper.show(this, ObfuscateHelper.decode("", ""))
            return
        }
        hideKeyboard()
        isRefresh = true
        this.keyword = keyword
        saveSearchHistory()
        viewModel.search(this.keyword, userId, isRefresh, filterText)
    }

}
