/*
 * Loads file entries from the API into one shared list and reports each step to the screen through
 * LiveData flags. Category and tab loads go through requestPage, which keeps a page counter, picks
 * an endpoint by tab, handles list and paged response shapes, and posts refresh, load-more and
 * empty-state flags. The simpler recent-upload and by-type loaders replace the list only on a code
 * 200 response and post an error otherwise. The class also fetches an object store token and
 * downloads a file into the cache for opening. Collect, remove and rename calls hand their results
 * to helper callables, and download progress arrives through onDownloadProgress and onDownloadEnd.
 */
package com.pelrefen.module.filelist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.FileListRes
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.bean.TokenResponse
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import com.cyvanex.pelrefen.util.OssTransfer
import java.io.File
import logging.Logger
import app.prefs.ToastHelper

/**
 * Every request in this class is made through apiService(), which returns this api.
 */
class DiskFileListViewModel(app: Application, val api: MyApi) :
    MYBaseViewModel(app) {

    /**
     * Shared by every loader and never accumulated across pages: requestPage clears it before its
     * request is sent, so a failed page leaves it empty, while the other loaders clear it only
     * when a code 200 response arrives.
     */
    val fileList = ArrayList<HomeFileListBean>()
    /**
     * Sent as the string "10" by the paged getFileListByType branch of requestPage.
     */
    val pageSize = 10
    /**
     * The page counter starts at 1, and only requestPage changes it.
     */
    var pages: Int = 1
    /**
     * Set by fetchOssToken on code 200, possibly to null; fetchToOpen fetches its own token and
     * does not read this field.
     */
    var token: TokenResponse? = null

    val layoutLoadingShow = MutableLiveData<Boolean>() //加载框
    val swiperefreshLoading = MutableLiveData<Boolean>() //下拉刷新动画
    val layoutNoDataShow = MutableLiveData<Boolean>() //无数据
    val moreLoading = MutableLiveData<Boolean>() //加载更多
    val loadError = MutableLiveData<Boolean>() //加载错误
    val noMoreData = MutableLiveData<Boolean>() //没有数据
    val pageLoaded = MutableLiveData<Int>() // 页码加载完成
    val tokenLoaded = MutableLiveData<Boolean>()// token加载完成
    val removeSuccessLiveData = MutableLiveData<Boolean>()
    val updateSuccessLiveData = MutableLiveData<Boolean>()
    val downloadResult = MutableLiveData<Boolean>()
    private val uploadResult = MutableLiveData<Boolean>()
    val progressChanged = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()

    /** true once a download has ended (either way): the progress dialog goes */
    fun getUploadResult(): MutableLiveData<Boolean> = uploadResult

    /**
     * Returns loadError itself, so posting here and posting to loadError are the same.
     */
    fun errorSignal() = loadError

    fun apiService(): MyApi = api

    /**
     * The when runs only the first branch whose value equals keyword; a keyword matching none
     * loads with keyword, sort and order all left empty.
     */
    fun loadRecentUploadsByType(folderId: String, keyword: String) {
        when (keyword) {
            ObfuscateHelper.decode("", "") -> loadRecentUploads(folderId, keyword = ObfuscateHelper.decode("", ""))
            ObfuscateHelper.decode("", "") -> loadRecentUploads(folderId, keyword = ObfuscateHelper.decode("", ""))
            "" -> loadRecentUploads(folderId, order = ObfuscateHelper.decode("", ""))
            "" -> loadRecentUploads(folderId, order = ObfuscateHelper.decode("", ""))
            "" -> loadRecentUploads(folderId, sort = ObfuscateHelper.decode("", ""))
            "" -> loadRecentUploads(folderId, sort = ObfuscateHelper.decode("", ""))
            else -> loadRecentUploads(folderId)
        }
    }

    fun fetchOssToken() {
        execute {
            apiService().getOssToken()
        }.onSuccess {
            // A null response has a null code and so takes the else branch, the same as any
            // non-200 code.
            when (it?.code) {
                200 -> {
                    // tokenLoaded is posted even when data is null.
                    token = it?.data
                    // 通知已经获取tokne
                    tokenLoaded.postValue(true)
                }

                else -> {
                    errorSignal().postValue(true)
                    ToastHelper.show(getAppContext(), ObfuscateHelper.decode("", ""))
                }
            }
        }.onError {
            errorSignal().postValue(true)
            ToastHelper.show(getAppContext(), ObfuscateHelper.decode("", ""))
            // Only the exception message is logged, not the stack trace.
            Logger.error("${it.message}")
        }
    }

    /**
     * Unlike requestPage, this loader does not page and never posts the refresh or load-more
     * flags.
     */
    private fun loadRecentUploads(
        folderId: String,
        keyword: String = "",
        sort: String = "",
        order: String = ""
    ) {
        showLoading()
        execute {
            apiService().getRecentUploadList(folderId, keyword, sort, order)
        }.onSuccess {
            if (it?.code == 200) {
                fileList.clear()
                // Data that is null or not a list adds nothing, which leaves the list empty and
                // shows the no-data layout.
                when (val data = it?.data) {
                    is List<HomeFileListBean> -> data.let { dataList -> fileList.addAll(dataList) }
                }
                // layoutNoDataShow is only ever posted true here; a non-empty result does not
                // reset it to false.
                if (fileList.isEmpty()) layoutNoDataShow.postValue(true)
            } else {
                errorSignal().postValue(true)
            }
        }.onError {
            errorSignal().postValue(true)
            Logger.error("${it.message}")
        }
    }

    /**
     * Branches are matched the same way as in loadRecentUploadsByType, but the request goes to
     * loadFileList.
     */
    fun loadFileListByType(folderId: String, keyword: String) {
        when (keyword) {
            ObfuscateHelper.decode("", "") -> loadFileList(folderId, keyword = ObfuscateHelper.decode("", ""))
            ObfuscateHelper.decode("", "") -> loadFileList(folderId, keyword = ObfuscateHelper.decode("", ""))
            "" -> loadFileList(folderId, order = ObfuscateHelper.decode("", ""))
            "" -> loadFileList(folderId, order = ObfuscateHelper.decode("", ""))
            "" -> loadFileList(folderId, sort = ObfuscateHelper.decode("", ""))
            "" -> loadFileList(folderId, sort = ObfuscateHelper.decode("", ""))
            else -> {
                loadFileList(folderId)
            }
        }
    }

    /**
     * Sends an empty tab and empty page and size strings, so the response is read only from
     * FileListRes.content.
     */
    private fun loadFileList(
        folderId: String,
        keyword: String = "",
        sort: String = "",
        order: String = ""
    ) {
        showLoading()
        execute {

            apiService().getFileListByType("", folderId, keyword, sort, order, "", "")
        }.onSuccess {
            if (it?.code == 200) {
                fileList.clear()
                // A FileListRes with null content, or data of any other type, leaves fileList
                // empty.
                when (val data = it?.data) {
                    is FileListRes -> data.content?.let { dataList ->
                        fileList.addAll(dataList)
                    }
                }
                if (fileList.isEmpty()) layoutNoDataShow.postValue(true)
            } else {
                errorSignal().postValue(true)
            }

        }.onError {
            errorSignal().postValue(true)
            Logger.error("${it.message}")
        }
    }

    /**
     * Types "1" to "6" pair keyword, order or sortType with the ascending or descending resource
     * string. For example, "4" sends order = desc, and any other type, including an empty one,
     * sends no filter.
     */
    fun loadFilesByCategory(folderId: String, tab: String, refresh: Boolean, type: String) {
        val asc = getAppContext().getString(R.string.filter_sort_asc)
        val desc = getAppContext().getString(R.string.filter_sort_desc)
        when (type) {
            "1" -> {
                requestPage(folderId, tab, refresh, keyword = asc)
            }

            "2" -> {
                requestPage(folderId, tab, refresh, keyword = desc)
            }

            "3" -> {
                requestPage(folderId, tab, refresh, order = asc)
            }

            "4" -> {
                requestPage(folderId, tab, refresh, order = desc)
            }

            "5" -> {
                requestPage(folderId, tab, refresh, sortType = asc)
            }

            "6" -> {
                requestPage(folderId, tab, refresh, sortType = desc)
            }

            else -> requestPage(folderId, tab, refresh)
        }
    }

    /**
     * On refresh the page resets to 1; otherwise it advances before the request. For example, with
     * pages at 3, a load more requests page 4, and a failure sets pages back to 3. Only the
     * default tab branch sends the page, but a load more on the other tabs still advances pages.
     */
    private fun requestPage(
        folderId: String,
        tab: String,
        refresh: Boolean,
        keyword: String = "",
        sortType: String = "",
        order: String = ""
    ) {
        // The list is cleared before the request, so it holds only this page's entries, or none if
        // the page fails.
        fileList.clear()
        if (refresh) {
            pages = 1
        } else {
            pages += 1
        }
        showLoading()
        val job = executeRefresh {
            // The named tabs each call their own endpoint; any other tab value is passed through
            // to getFileListByType as its type.
            when (tab) {
                "recent" -> {
                    apiService().getRecentUploadList(
                        folderId, keyword, sortType, order
                    )
                }

                "name" -> {
                    apiService().getCollectFile(
                        folderId, keyword, sortType, order
                    )
                }

                "modified" ->
                    apiService().getRecentScanList(
                        folderId, keyword, sortType, order
                    )

                else -> apiService().getFileListByType(
                    tab, folderId, keyword, sortType, order, "$pages", "$pageSize"
                )
            }
        }

        job.onSuccess {
            // Both response shapes are handled: a plain list keeps only its HomeFileListBean
            // elements, and a paged FileListRes contributes its content. Other data adds nothing.
            when (val data = it?.data) {
                is List<*> -> data.filterIsInstance<HomeFileListBean>().let { dataList -> fileList.addAll(dataList) }
                is FileListRes -> data.content?.let { files -> fileList.addAll(files) }
            }
            // 设置下拉刷新和加载更多动画
            swiperefreshLoading.postValue(true)
            // These flags are posted on every success whatever the page size, and noMoreData is
            // never posted true in this class.
            moreLoading.postValue(true)
            noMoreData.postValue(false)
            // Unlike the other loaders, this one posts false as well as true, so an earlier empty
            // state is cleared.
            layoutNoDataShow.postValue(fileList.isEmpty())

            // Observers receive the number of the page just loaded.
            pageLoaded.postValue(pages)
        }

        job.onError {
            // Undoing the advance makes a retry ask for the same page again; a refresh stays at 1.
            if (!refresh) pages -= 1
            errorSignal().postValue(true)
            Logger.error("${it.message}")
        }

    }

    /**
     * A successful response is ignored, and only failures are logged.
     */
    fun saveRecentScan(userId: String, fileId: String) {
        execute {
            apiService().saveRecentScan(userId, fileId)
        }.onSuccess {}.onError {
            Logger.error("${it.message}")
        }
    }

    /** Gets [bean] from the object store into the cache for opening; [onReady] gets the file. */
    fun fetchToOpen(bean: HomeFileListBean, onReady: (File) -> Unit) {
        // A fresh token is fetched on every call, and a null token throws so that the error path
        // runs instead of the download.
        execute {
            val token = apiService().getOssToken().data ?: throw IllegalStateException("no object store token")
            // The remote key is filePath and name joined with no separator. The local copy goes to
            // cacheDir/open/name, using an empty name when name is null, and progress updates are
            // dropped.
            OssTransfer.download(getAppContext(), token, "${bean.filePath}${bean.name}", File(File(getAppContext().cacheDir, "open"), bean.name.orEmpty())) {}
        }.onSuccess { onReady(it) }.onError { ErrorLogCoroutine()(it) }
    }

    /** the recent uploads (type 6) and the recent views (type 7), each one page */
    fun loadRecentUploadList(userId: String, orderType: String) = loadFilesByCategory(userId, "recent", true, orderType)

    /**
     * Always a refresh, so page 1 only; userId is passed as the folder id, and the "modified" tab
     * maps to getRecentScanList in requestPage.
     */
    fun loadRecentScanList(userId: String, orderType: String) = loadFilesByCategory(userId, "modified", true, orderType)

    /**
     * Nothing is shown on code 200; any other code, or a null response, shows the server msg as a
     * toast.
     */
    fun collectFile(userId: String, fileId: String) {
        execute { CollectFileCoroutine(this@DiskFileListViewModel, fileId, userId)() }
            .onSuccess { if (it?.code != 200) ToastHelper.show(getAppContext(), it?.msg) }
            .onError { ErrorLogCoroutine()(it) }
    }

    /**
     * The single fileId is wrapped in a one-element list before the call.
     */
    fun removeFile(userId: String, fileId: String) {
        execute { RemoveFileCoroutine(this@DiskFileListViewModel, userId, listOf(fileId), "", "", "")() }
            .onSuccess { RemoveFileResultHandler(this@DiskFileListViewModel)(it) }
            .onError { ErrorLogCoroutine()(it) }
    }

    /** renames a folder */
    fun renameFile(userId: String, name: String, id: String, orderType: String) {
        // Folder and file renames share UpdateSuccessHandler for their results.
        execute { apiService().doRenameFolder(id, name, userId, "", "", "", "", "") }
            .onSuccess { UpdateSuccessHandler(this@DiskFileListViewModel)(it) }
            .onError { ErrorLogCoroutine()(it) }
    }

    /** renames a file (name with its suffix) */
    fun renameFileWithSuffix(userId: String, name: String, id: String, orderType: String) {
        execute { apiService().doRenameFile(id, name, userId, "", "", "", "", "") }
            .onSuccess { UpdateSuccessHandler(this@DiskFileListViewModel)(it) }
            .onError { ErrorLogCoroutine()(it) }
    }

    /** [percent] of the running download */
    fun onDownloadProgress(percent: Int) {
        // The percent is posted as given, with no range check.
        progress.postValue(percent)
        progressChanged.postValue(true)
    }

    /** the end of the running download: [saved] when the file was written */
    fun onDownloadEnd(saved: Boolean) {
        // Only downloadResult carries saved, and uploadResult is posted true whatever saved is.
        downloadResult.postValue(saved)
        uploadResult.postValue(true)
    }
}
