/*
 * Backs the search result screen. It keeps one item buffer, the paging state and a breadcrumb of
 * opened folders, and reports to the screen only through LiveData flags. Each request runs in a
 * BaseViewModel task whose onSuccess and onError callbacks fill the buffer or post errors. search
 * is the entry point: it either reloads the open folder or maps a sort index through searchFiles
 * into a paged performSearch. openFolder and openLevel only change the breadcrumb and post
 * refreshEvent, and do no loading themselves. The OSS token from fetchOssToken is kept for
 * downloadFile callers through tokenResponse.
 */
package com.cyvanex.pelrefen.module.search

import android.app.Activity
import android.app.Application
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import app.prefs.ToastHelper
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.FileLevelBean
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.bean.TokenResponse
import com.cyvanex.pelrefen.data.net.HttpOuterResult
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import com.cyvanex.pelrefen.util.OssTransfer
import logging.Logger
import java.io.File

class SearchResultViewModel(
    app: Application,
    val api: MyApi
) : MYBaseViewModel(app) {

    /**
     * Set only by a 200 response in fetchOssToken and null until then.
     */
    private var token: TokenResponse? = null
    /**
     * One-based page of the last search request. It goes up before each load-more and back down
     * when that request fails.
     */
    private var currentPage = 1
    private val pageSize = 10
    /**
     * The buffer mixes search hits with folder children. Every load clears it before sending,
     * load-more included, so it holds only the latest page and never an accumulated list.
     */
    private val _items = ArrayList<Any>()

    /**
     * This is the same list object, not a copy, so it changes whenever a load clears and refills
     * the buffer.
     */
    val items: List<Any> get() = _items

    /**
     * Every flag and count here is set with postValue, so background callbacks can update them.
     */
    val searching = MutableLiveData<Boolean>()
    val isLoadMore = MutableLiveData<Boolean>()
    val showEmpty = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    private val _isError = MutableLiveData<Boolean>()
    /**
     * Returns the same LiveData as _isError. fetchOssToken posts through this getter, while the
     * search paths post to _isError directly.
     */
    val isError: MutableLiveData<Boolean>
        get() {
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            return _isError
        }
    val hasMore = MutableLiveData<Boolean>()
    val totalCount = MutableLiveData<Int>()
    val tokenReady = MutableLiveData<Boolean>()
    val searchResult = MutableLiveData<Boolean>()
    val reloadEvent = MutableLiveData<Boolean>()
    val refreshEvent = MutableLiveData<Boolean>()
    val toastEvent = MutableLiveData<Boolean>()
    val downloadFinished = MutableLiveData<Boolean>()
    val progressChanged = MutableLiveData<Boolean>()
    val downloadProgress = MutableLiveData<Int>()
    val tokenResponse: TokenResponse? get() = token
    /**
     * Builds a new list on each read, keeping only the HomeFileListBean entries of the buffer.
     */
    val fileList: List<HomeFileListBean> get() = _items.filterIsInstance<HomeFileListBean>()

    /** the breadcrumb: the search results first, then each folder opened from them */
    val levels = ArrayList<FileLevelBean>()
    /**
     * The last keyword passed to search. A different keyword drops every opened folder.
     */
    private var keyword = ""

    /**
     * Only a 200 response stores its data and posts tokenReady. Any other code, a null result or
     * an exception posts isError and shows a toast.
     */
    fun fetchOssToken() {
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        val task = BaseViewModel.execute(this) {
            if (androidx.camera.core.impl.q.e("")) {
                ObfuscateHelper.junkMethod()
            }
            api.getOssToken()
        }
        com.welsalia.base.coroutine.Coroutine.onSuccess(task) { result ->
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            if (result != null && result.code == 200) {
                token = result.data
                tokenReady.postValue(true)
            } else {
                isError.postValue(true)
                ToastHelper.show(getAppContext(), ObfuscateHelper.decode("", ""))
            }
        }
        com.welsalia.base.coroutine.Coroutine.onError(task) { e ->
            if (androidx.camera.core.impl.q.e("")) {
                ObfuscateHelper.junkMethod()
            }
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            isError.postValue(true)
            ToastHelper.show(getAppContext(), ObfuscateHelper.decode("", ""))
            Logger.log("" + e.message)
        }
    }

    /**
     * Records an opened file and does not wait for the result. A failure is only logged.
     */
    fun saveRecentScan(userId: String, fileId: String) {
        val task = BaseViewModel.execute(this) {
            if (androidx.camera.core.impl.q.e("")) {
                ObfuscateHelper.junkMethod()
            }
            if (androidx.camera.core.impl.q.e("")) {
                ObfuscateHelper.junkMethod()
            }
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            api.saveRecentScan(userId, fileId)
        }
        // The response is not used
        com.welsalia.base.coroutine.Coroutine.onSuccess(task) { }
        com.welsalia.base.coroutine.Coroutine.onError(task) { e ->
            Logger.log("" + e.message)
        }
    }

    /**
     * Requests one page with the sort value in at most one of search, size or fileName, leaving
     * the others empty. With isInit true it restarts at page 1; with false it asks for the next
     * page, so currentPage 2 becomes 3.
     */
    private fun performSearch(
        userId: String,
        categoryId: String,
        isInit: Boolean,
        search: String = "",
        size: String = "",
        fileName: String = ""
    ) {
        // The buffer is emptied before the request is sent, so items reads empty until the
        // response arrives.
        _items.clear()
        if (isInit) {
            currentPage = 1
        } else {
            currentPage += 1
        }
        BaseViewModel.showLoading(this)
        val task = BaseViewModel.executeRefresh(this) {
            api.getSearchFileList(
                categoryId, userId, fileName, search, size,
                "$currentPage", "$pageSize"
            )
        }
        com.welsalia.base.coroutine.Coroutine.onSuccess(task) { result ->
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            // Success needs a 200 code and a non-null content list. An empty list still counts as
            // success and turns on the empty state.
            if (result != null && result.code == 200 && result.data?.content != null) {
                val list = result.data!!.content!!
                if (list.isNotEmpty()) {
                    showEmpty.postValue(false)
                    _items.addAll(result.data!!.content!!)
                    // A missing pageInfo counts as no further pages and a total of zero.
                    hasMore.postValue(result.data?.pageInfo?.isMore ?: false)
                    totalCount.postValue(result.data?.pageInfo?.totalNum ?: 0)
                } else {
                    hasMore.postValue(false)
                    showEmpty.postValue(true)
                    totalCount.postValue(0)
                }
                searchResult.postValue(true)
            } else {
                // Undoes a failed load-more's increment, so page 3 goes back to 2 and the next
                // load-more asks for 3 again.
                if (!isInit) currentPage -= 1
                _isError.postValue(true)
                showEmpty.postValue(false)
                hasMore.postValue(false)
                totalCount.postValue(0)
                ToastHelper.show(
                    getAppContext(),
                    "${ObfuscateHelper.decode("", "")}${result?.msg}${ObfuscateHelper.decode("", "")}"
                )
            }
            // Both branches clear these, so the refresh, load-more and searching indicators stop
            // whatever the result.
            isRefreshing.postValue(false)
            isLoadMore.postValue(false)
            searching.postValue(false)
        }
        // An exception gets the same page rollback and resets as a bad response, with its message
        // in the toast.
        com.welsalia.base.coroutine.Coroutine.onError(task) { e ->
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            e.printStackTrace()
            if (!isInit) currentPage -= 1
            hasMore.postValue(false)
            totalCount.postValue(0)
            _isError.postValue(true)
            ToastHelper.show(
                getAppContext(),
                "${ObfuscateHelper.decode("", "")}${e.message}${ObfuscateHelper.decode("", "")}"
            )
            showEmpty.postValue(false)
            isRefreshing.postValue(false)
            isLoadMore.postValue(false)
            searching.postValue(false)
        }
    }

    /**
     * The pair an index falls in picks the field, and its parity picks the direction. For example,
     * "4" is even, so it goes in as a descending size sort. search passes its keyword here as
     * categoryId.
     */
    fun searchFiles(userId: String, categoryId: String, isInit: Boolean, index: String) {
        // index: the sort option, 1/2 name, 3/4 size, 5/6 time; odd ascending
        val order = getAppContext().getString(if (index.toIntOrNull()?.rem(2) == 1) R.string.filter_sort_asc else R.string.filter_sort_desc)
        when (index) {
            "5", "6" -> {
                performSearch(userId, categoryId, isInit, search = order)
            }
            "1", "2" -> {
                performSearch(userId, categoryId, isInit, fileName = order)
            }
            "3", "4" -> {
                performSearch(userId, categoryId, isInit, size = order)
            }
            else -> {
                performSearch(userId, categoryId, isInit)
            }
        }
    }

    /**
     * refresh doubles as isInit: true starts the list over, false asks for more.
     */
    fun search(keyword: String, userId: String, refresh: Boolean, filter: String) {
        if (keyword != this.keyword) {
            this.keyword = keyword
            // Keeps only the first level, the search results, so a new keyword leaves any open
            // folder.
            while (levels.size > 1) levels.removeAt(levels.size - 1)
        }
        // More than one level means a folder is open. A refresh reloads it from the last level's
        // parentFolderId. A load-more only empties the list and posts searchResult, so no further
        // page is requested.
        if (levels.size > 1) {
            // an open folder comes in one page
            if (refresh) {
                loadFolder(levels.last().parentFolderId)
            } else {
                _items.clear()
                searchResult.postValue(true)
            }
            return
        }
        searchFiles(userId, keyword, refresh, filter)
    }

    fun openFolder(bean: HomeFileListBean, rootPath: String) {
        // A missing name or id is stored as an empty string.
        levels.add(FileLevelBean(bean.name.orEmpty(), bean.id.orEmpty()))
        refreshEvent.postValue(true)
    }

    fun openLevel(index: Int, rootPath: String) {
        // Trims the breadcrumb to index + 1 entries. With three levels, index 0 leaves only the
        // search results; an index at or past the last level removes nothing.
        while (levels.size > index + 1) levels.removeAt(levels.size - 1)
        refreshEvent.postValue(true)
    }

    /**
     * Adds the child folders first and then the files. A non-200 code only shows the server
     * message and leaves items empty.
     */
    private fun loadFolder(folderId: String) {
        _items.clear()
        BaseViewModel.showLoading(this)
        val task = BaseViewModel.execute(this) { api.getCurrentFileList(folderId, "", "", "") }
        Coroutine.onSuccess(task) { result ->
            if (result.code == 200) {
                result.data?.children?.let { _items.addAll(it) }
                result.data?.appNetFiles?.let { _items.addAll(it) }
                searchResult.postValue(true)
            } else {
                ToastHelper.show(getAppContext(), result.msg)
            }
        }
        Coroutine.onError(task) { ToastHelper.show(getAppContext(), it.message) }
    }

    fun collectFile(fileId: String, userId: String) {
        // The task's result is untyped, so the success callback casts it to HttpOuterResult. A 200
        // code posts toastEvent; anything else, a null result included, shows the server message.
        val task = BaseViewModel.execute(this) { CollectFileSuspendLambda(this@SearchResultViewModel, fileId, userId).invoke() }
        Coroutine.onSuccess(task) { result ->
            val outer = result as HttpOuterResult<*>?
            if (outer?.code == 200) toastEvent.postValue(true) else ToastHelper.show(getAppContext(), outer?.msg)
        }
        Coroutine.onError(task) { ToastHelper.show(getAppContext(), it.message) }
    }

    /**
     * Sends a one-element id list, choosing folder removal or file removal by comparing isFolder
     * with FOLDER. A 200 code posts reloadEvent; any other code shows the server message.
     */
    fun deleteFile(bean: HomeFileListBean, userId: String) {
        val ids = listOf(bean.id.orEmpty())
        val task = BaseViewModel.execute(this) {
            if (bean.isFolder == FOLDER) api.doRemoveFolder(userId, ids, "", "", "", "", "")
            else api.doRemoveFile(userId, ids, "", "", "", "", "")
        }
        Coroutine.onSuccess(task) { result ->
            if (result?.code == 200) reloadEvent.postValue(true) else ToastHelper.show(getAppContext(), result?.msg)
        }
        Coroutine.onError(task) { ToastHelper.show(getAppContext(), it.message) }
    }

    /** gets the object [path] from the object store into the app's download folder as [name] */
    fun downloadFile(activity: Activity, token: TokenResponse, path: String, name: String) {
        // Only the application context is used inside the task, so the task keeps no reference to
        // the activity.
        val context = activity.applicationContext
        val task = BaseViewModel.execute(this) {
            // Falls back to the internal filesDir when getExternalFilesDir returns null.
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir, name)
            // Each progress callback posts the value first and then the progressChanged flag.
            OssTransfer.download(context, token, path, file) {
                downloadProgress.postValue(it)
                progressChanged.postValue(true)
            }
        }
        Coroutine.onSuccess(task) {
            downloadFinished.postValue(true)
            ToastHelper.show(getAppContext(), it.absolutePath)
        }
        // downloadFinished is posted on failure too, so it marks the end of an attempt and not a
        // success.
        Coroutine.onError(task) {
            downloadFinished.postValue(true)
            ToastHelper.show(getAppContext(), it.message)
        }
    }

    companion object {
        /** [HomeFileListBean.isFolder] of a folder */
        const val FOLDER = ""
    }
}
