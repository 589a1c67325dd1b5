/*
 * Loads the user's collected-file list into fileList, sorted as the chosen order type asks, and
 * fetches OSS credentials so a file can be downloaded from the bucket. loadByCategory turns an
 * order type into one sort parameter and hands it to the companion loadFiles, which empties
 * fileList and then runs fetchCollectFile inside BaseViewModel.execute. fetchOssToken stores the
 * token in ossToken and posts tokenReady. Only a failure posts downloadEnded. downloadFileFromOSS
 * takes a token of that type, reports progress through downloadPercent and downloadProgress, and
 * posts downloadEnded after it saves or fails.
 */
package com.cyvanex.pelrefen.module.collect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.bean.TokenResponse
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import java.io.File
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.pelrefen.module.filelist.saveDownload
import com.welsalia.common.net.EnvConfig
import com.welsalia.common.net.OssClients
import logging.Logger
import app.prefs.ToastHelper

class CollectFileListViewModel(
    app: Application,
    val api: MyApi,
) : MYBaseViewModel(app) {

    companion object {
        /**
         * 加载文件列表
         */
        fun loadFiles(
            model: CollectFileListViewModel,
            userId: String,
            nameSort: String = "",
            timeSort: String = "",
            sizeSort: String = ""
        ) {
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            if (File("").exists()) {
                ObfuscateHelper.junkMethod()
            }
            // The list is emptied as soon as the load starts, before the request runs, not when
            // its result arrives.
            model.fileList.clear()
            // The result of fetchCollectFile goes to handleCollectResult and any error goes to
            // logError.
            BaseViewModel.execute(model) { model.fetchCollectFile(userId, nameSort, timeSort, sizeSort) }
                .onSuccess { model.handleCollectResult(it) }
                .onError { logError(it) }
        }
    }

    /** 加载文件列表 */
    fun loadByCategory(userId: String, orderType: String) {
        // 按分类填入对应的查询参数
        val asc = getAppContext().getString(R.string.filter_sort_asc)
        val desc = getAppContext().getString(R.string.filter_sort_desc)
        // Only one sort parameter is set and the other two stay empty. For example, "4" sends
        // sizeSort as the descending string. Any value outside "1" to "6" loads with all three
        // empty.
        when (orderType) {
            "1" -> loadFiles(this, userId, nameSort = asc)
            "2" -> loadFiles(this, userId, nameSort = desc)
            "3" -> loadFiles(this, userId, sizeSort = asc)
            "4" -> loadFiles(this, userId, sizeSort = desc)
            "5" -> loadFiles(this, userId, timeSort = asc)
            "6" -> loadFiles(this, userId, timeSort = desc)
            else -> loadFiles(this, userId)
        }
    }

    /**
     * getFileList returns this same list object, so changes made through either one are seen by
     * both.
     */
    @JvmField
    val fileList = mutableListOf<HomeFileListBean>()
    val listLoaded = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    val isFinished = MutableLiveData<Boolean>()

    /**
     * Set only by fetchOssToken, and only from the data of a response whose code is 200.
     */
    var ossToken: TokenResponse? = null
    /**
     * Posted true at the end of every download attempt: token failure, token network error,
     * download success or download failure.
     */
    val downloadEnded = MutableLiveData<Boolean>()
    /**
     * Posted true with each progress callback whose total size is known.
     */
    val downloadProgress = MutableLiveData<Boolean>()

    /**
     * Percent from 0 to 100, computed in downloadFileFromOSS.
     */
    val downloadPercent = MutableLiveData<Int>()

    /**
     * Posted true only when a token response with code 200 has been stored in ossToken.
     */
    val tokenReady = MutableLiveData<Boolean>()
    /** 获取OSS token */
    fun fetchOssToken() {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        BaseViewModel.execute(this) {
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            api.getOssToken()
        }.onSuccess { result ->
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            // A null result and a code other than 200 both take the failure branch.
            if (result != null && result.code == 200) {
                ossToken = result.data
                // postValue lets this callback set the LiveData without being on the main thread.
                tokenReady.postValue(true)
            } else {
                downloadEnded.postValue(true)
                ToastHelper.show(getAppContext(), ObfuscateHelper.decode("", ""))
            }
        }.onError {
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            // A network error ends the flow in the same way as a rejected token response.
            downloadEnded.postValue(true)
            ToastHelper.show(getAppContext(), ObfuscateHelper.decode("", ""))
            Logger.log("" + it.message)
        }
    }
    /** Downloads [objectKey] from OSS with [token] as the file [fileName]; progress in [downloadPercent], the end in [downloadEnded]. */
    fun downloadFileFromOSS(activity: CollectFileListActivity, token: TokenResponse, objectKey: String, fileName: String) {
        // The bucket comes from EnvConfig and the object key from the caller.
        val get = GetObjectRequest(EnvConfig.ossBucket, objectKey)
        get.setProgressListener { _, currentSize, totalSize ->
            if (totalSize > 0) {
                // The multiply comes before the divide, in Long, so small fractions don't truncate
                // to 0. For example, 512 of 2048 bytes gives 512*100/2048 = 25. The totalSize > 0
                // check skips unknown sizes and avoids dividing by zero.
                downloadPercent.postValue((currentSize * 100 / totalSize).toInt())
                downloadProgress.postValue(true)
            }
        }
        // A new client is built for each call from the token's temporary key id, secret and
        // security token.
        OssClients.create(activity.applicationContext, token.accessKeyId, token.accessKeySecret, token.securityToken).asyncGetObject(get,
            object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                override fun onSuccess(request: GetObjectRequest, result: GetObjectResult) {
                    // downloadEnded is posted only after saveDownload returns.
                    saveDownload(getAppContext(), fileName, result)
                    downloadEnded.postValue(true)
                }

                override fun onFailure(request: GetObjectRequest, client: ClientException?, service: ServiceException?) {
                    // Logs the client exception message, or the service exception's raw message
                    // when there is no client exception.
                    Logger.log("" + (client?.message ?: service?.rawMessage))
                    downloadEnded.postValue(true)
                }
            })
    }

    /**
     * Returns the live fileList itself, not a copy.
     */
    fun getFileList(): List<HomeFileListBean> {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        return fileList
    }
}
