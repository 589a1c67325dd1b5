package com.cyvanex.pelrefen.module.collect

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.bean.TokenResponse
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import java.io.File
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
            orderType: String = "",
            orderDirection: String = "",
            accessToken: String = ""
        ) {
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            if (File("").exists()) {
                ObfuscateHelper.junkMethod()
            }
            model.fileList.clear()
            BaseViewModel.execute(model, CollectFileFetchJob(model, userId, orderType, orderDirection, accessToken))
                .onSuccess(CollectFileResultHandler(model))
                .onError(ErrorLogHandler2())
        }
    }

    /** 加载文件列表 */
    fun loadByCategory(userId: String, orderType: String) {
        // 按分类填入对应的查询参数
        when (orderType) {
            ObfuscateHelper.decode("", "") -> loadFiles(this, userId, orderType = ObfuscateHelper.decode("", ""))
            ObfuscateHelper.decode("", "") -> loadFiles(this, userId, orderType = ObfuscateHelper.decode("", ""))
            "" -> loadFiles(this, userId, accessToken = ObfuscateHelper.decode("", ""))
            "" -> loadFiles(this, userId, accessToken = ObfuscateHelper.decode("", ""))
            "" -> loadFiles(this, userId, orderDirection = ObfuscateHelper.decode("", ""))
            "" -> loadFiles(this, userId, orderDirection = ObfuscateHelper.decode("", ""))
            else -> loadFiles(this, userId)
        }
    }

    @JvmField
    val fileList = mutableListOf<HomeFileListBean>()
    val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    val isFinished = MutableLiveData<Boolean>()

    var ossToken: TokenResponse? = null
    val tokenFailed = MutableLiveData<Boolean>()
    val isLoadingMore = MutableLiveData<Boolean>()

    val currentPage = MutableLiveData<Int>()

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
            if (result != null && result.code == 200) {
                ossToken = result.data as TokenResponse?
                tokenReady.postValue(true)
            } else {
                tokenFailed.postValue(true)
                ToastHelper.showToast(getAppContext(), ObfuscateHelper.decode("", ""))
            }
        }.onError {
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            tokenFailed.postValue(true)
            ToastHelper.showToast(getAppContext(), ObfuscateHelper.decode("", ""))
            Logger.instance.log("" + it.message)
        }
    }
    fun getFileList(): List<HomeFileListBean> {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        return fileList
    }
}
