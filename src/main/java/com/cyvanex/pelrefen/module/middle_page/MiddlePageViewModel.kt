/*
 * Keeps the state of a file-list page and starts its network calls through MyApi, each wrapped by
 * BaseViewModel.execute or executeRefresh with results routed through Coroutine.onSuccess and
 * onError. Listing calls end in showFiles, which replaces fileList and then posts loading, so
 * observers read the list after that signal. fetchOssToken stores a token in token and announces
 * it through tokenReady. The upload path is uploadFile, which checks with the server and posts
 * toast, then saveFile, which fetches its own token and reports progress. loadOssFile downloads
 * with a token passed in by the caller.
 */
package com.cyvanex.pelrefen.module.middle_page

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.bean.TokenResponse
import com.cyvanex.pelrefen.data.bean.UploadFileBean
import com.cyvanex.pelrefen.data.net.HttpOuterResult
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import com.cyvanex.pelrefen.module.home_page.Signal
import com.cyvanex.pelrefen.util.OssTransfer
import logging.Logger
import app.prefs.ToastHelper
import java.io.File

class MiddlePageViewModel(app: Application, val api: MyApi) : MYBaseViewModel(app) {

    /**
     * Written only by showFiles on a 200 result and by reloadFiles clearing it; changes are
     * announced through loading, not through the list itself.
     */
    val fileList = ArrayList<HomeFileListBean>()

    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val uploading = MutableLiveData<Boolean>()
    val downloading = MutableLiveData<Boolean>()
    val creatingFolder = Signal()
    val dialogDismissed = Signal()
    val toast = Signal()
    val pageCount = MutableLiveData<Int>()
    val cancelEvent = MutableLiveData<Boolean>()
    val showEvent = MutableLiveData<Boolean>()
    val progressEvent = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()
    val tokenReady = Signal()

    /**
     * Set only when fetchOssToken gets code 200; on failure it keeps its previous value, which
     * starts as null.
     */
    var token: TokenResponse? = null

    fun requestFiles(
        userId: String,
        folderId: String = "",
        keyword: String = "",
        sortBy: String = "",
    ) {
        BaseViewModel.showLoading(this)
        val request = BaseViewModel.execute(
            this,
            block = { api.getCurrentFileList(userId, folderId, keyword, sortBy) }
        )
        // Merges children then appNetFiles, so 2 children and 3 appNetFiles give 5 entries; null
        // data gives a null list, which showFiles treats as empty.
        Coroutine.onSuccess(request) { showFiles(it, it.data?.let { d -> d.children.orEmpty() + d.appNetFiles.orEmpty() }) }
        Coroutine.onError(request) { logRequestError(it) }
    }

    fun reloadFiles(
        userId: String,
        folderId: String = "",
        keyword: String = "",
        sortBy: String = "",
    ) {
        // Cleared before the request starts, so the list stays empty while loading, and also after
        // an error or a non-200 code.
        fileList.clear()
        BaseViewModel.showLoading(this)
        val request = BaseViewModel.executeRefresh(
            this,
            block = { api.getMyFileList(userId, folderId, keyword, sortBy) }
        )
        // Unlike requestFiles, passes data straight through as the list, with no merging.
        Coroutine.onSuccess(request) { showFiles(it, it.data) }
        Coroutine.onError(request) { logRequestError(it) }
    }

    // The type decides which one filter argument is passed on
    fun loadFilesByType(userId: String, type: String) {
        val asc = getAppContext().getString(R.string.filter_sort_asc)
        val desc = getAppContext().getString(R.string.filter_sort_desc)
        // Odd codes use the ascending string and even codes the descending one; 1 and 2 fill
        // folderId, 3 and 4 fill sortBy, 5 and 6 fill keyword. For example, type 4 reloads with
        // sortBy set to the descending string and the other filters empty.
        when (type) {
            "1" -> reloadFiles(userId, folderId = asc)
            "2" -> reloadFiles(userId, folderId = desc)
            "3" -> reloadFiles(userId, sortBy = asc)
            "4" -> reloadFiles(userId, sortBy = desc)
            "5" -> reloadFiles(userId, keyword = asc)
            "6" -> reloadFiles(userId, keyword = desc)
            else -> reloadFiles(userId)
        }
    }

    fun recordRecentFile(userId: String, fileId: String) {
        val request = BaseViewModel.execute(this, block = {
            api.saveRecentScan(userId, fileId)
        })
        // The success result is ignored; only failures are logged.
        Coroutine.onSuccess(request) {}
        Coroutine.onError(request) {
            Logger.log("${it.message}")
        }
    }

    // The type decides which one filter argument is passed on
    fun requestFilesByType(userId: String, type: String) {
        val asc = getAppContext().getString(R.string.filter_sort_asc)
        val desc = getAppContext().getString(R.string.filter_sort_desc)
        // Same code mapping as loadFilesByType, but routed to requestFiles, which keeps the
        // current fileList until a 200 result replaces it.
        when (type) {
            "1" -> requestFiles(userId, folderId = asc)
            "2" -> requestFiles(userId, folderId = desc)
            "3" -> requestFiles(userId, sortBy = asc)
            "4" -> requestFiles(userId, sortBy = desc)
            "5" -> requestFiles(userId, keyword = asc)
            "6" -> requestFiles(userId, keyword = desc)
            else -> requestFiles(userId)
        }
    }

    fun fetchOssToken() {
        val request = BaseViewModel.execute(this, block = {
            api.getOssToken()
        })
        Coroutine.onSuccess(request) {
            // A null response or any code other than 200 leaves token unchanged and posts
            // showEvent instead of tokenReady.
            if (it != null && it.code == 200) {
                token = it.data
                tokenReady.postValue(true)
            } else {
                showEvent.postValue(true)
                ToastHelper.show(getAppContext(), ObfuscateHelper.decode("", ""))
            }
        }
        Coroutine.onError(request) {
            showEvent.postValue(true)
            ToastHelper.show(getAppContext(), ObfuscateHelper.decode("", ""))
            Logger.log("${it.message}")
        }
    }

    private fun showFiles(result: HttpOuterResult<*>, list: List<HomeFileListBean>?) {
        // Only code 200 replaces the list. Any other code shows result.msg and leaves fileList
        // untouched, which after reloadFiles means empty.
        if (result.code == 200) {
            fileList.clear()
            fileList.addAll(list.orEmpty())
            loading.postValue(true)
        } else {
            ToastHelper.show(getAppContext(), result.msg)
        }
    }

    /** checks the upload with the server; [toast] tells the page to show the progress and [saveFile] */
    fun uploadFile(userId: String, remotePath: String, files: List<UploadFileBean>, sortOrder: String) {
        val request = BaseViewModel.execute(this, block = {
            api.doCheckUploadFile(userId, remotePath, files, "", "", "", "", "")
        })
        Coroutine.onSuccess(request) {
            // Both the outer response and the nested data must report 200. Otherwise the nested
            // message is shown, falling back to the outer msg when data or its message is null.
            if (it.code == 200 && it.data?.code == 200) {
                toast.postValue(true)
            } else {
                ToastHelper.show(getAppContext(), it.data?.message ?: it.msg)
            }
        }
        Coroutine.onError(request) { HandleErrorSuspend(it) }
    }

    /** puts the local file to the object store under [remotePath] + [fileName], with progress in [pageCount] */
    fun saveFile(context: Context, localPath: String, remotePath: String, userId: String, fileName: String) {
        val request = BaseViewModel.execute(this, block = {
            val token = api.getOssToken().data ?: throw IllegalStateException("no OSS token")
            OssTransfer.upload(context, token, remotePath + fileName, localPath) {
                // Each progress callback posts the value and sets cancelEvent; postValue allows
                // this off the main thread, but observers may see only the latest of rapid
                // updates.
                pageCount.postValue(it)
                cancelEvent.postValue(true)
            }
        })
        Coroutine.onSuccess(request) { dialogDismissed.postValue(true) }
        Coroutine.onError(request) { HandleErrorSuspend(it) }
    }

    /** gets the object [key] from the object store into the app's download folder, with progress in [progress] */
    fun loadOssFile(context: Context, token: TokenResponse, key: String, name: String) {
        val request = BaseViewModel.execute(this, block = {
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir, name)
            OssTransfer.download(context, token, key, file) {
                progress.postValue(it)
                progressEvent.postValue(true)
            }
        })
        Coroutine.onSuccess(request) {
            showEvent.postValue(true)
            // Shows the absolute path of the downloaded result as the toast text.
            ToastHelper.show(getAppContext(), it.absolutePath)
        }
        Coroutine.onError(request) {
            showEvent.postValue(true)
            ToastHelper.show(getAppContext(), it.message)
            Logger.log("${it.message}")
        }
    }

}
