package com.cyvanex.pelrefen.module.middle_page

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.TokenResponse
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import log.Logger
import app.prefs.ToastHelper

class MiddlePageViewModel(app: Application, val api: MyApi) : MYBaseViewModel(app) {

    val fileList = ArrayList<Any>()

    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val uploading = MutableLiveData<Boolean>()
    val downloading = MutableLiveData<Boolean>()
    val creatingFolder = MutableLiveData<Boolean>()
    val dialogDismissed = MutableLiveData<Boolean>()
    val toast = MutableLiveData<Boolean>()
    val pageCount = MutableLiveData<Int>()
    val cancelled = MutableLiveData<Boolean>()
    val loadFailed = MutableLiveData<Boolean>()
    val renamed = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()
    val tokenReady = MutableLiveData<Boolean>()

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
            block = RequestFilesAction(this, userId, folderId, keyword, sortBy, null)
        )
        Coroutine.onSuccess(request, RequestFilesSuccess(this, null))
        Coroutine.onError(request, RequestFilesError(this, null))
    }

    fun reloadFiles(
        userId: String,
        folderId: String = "",
        keyword: String = "",
        sortBy: String = "",
    ) {
        fileList.clear()
        BaseViewModel.showLoading(this)
        val request = BaseViewModel.executeRefresh(
            this,
            block = ReloadFilesAction(
                this,
                userId,
                folderId,
                keyword,
                sortBy,
                null
            )
        )
        Coroutine.onSuccess(request, ReloadFilesSuccess(this, null))
        Coroutine.onError(request, ReloadFilesError(this, null))
    }

    // The type decides which one filter argument is passed on
    fun loadFilesByType(userId: String, type: String) {
        when (type) {
            ObfuscateHelper.decode("", "") -> reloadFiles(userId, folderId = ObfuscateHelper.decode("", ""))
            ObfuscateHelper.decode("", "") -> reloadFiles(userId, folderId = ObfuscateHelper.decode("", ""))
            "" -> reloadFiles(userId, sortBy = ObfuscateHelper.decode("", ""))
            "" -> reloadFiles(userId, sortBy = ObfuscateHelper.decode("", ""))
            "" -> reloadFiles(userId, keyword = ObfuscateHelper.decode("", ""))
            "" -> reloadFiles(userId, keyword = ObfuscateHelper.decode("", ""))
            else -> reloadFiles(userId)
        }
    }

    fun recordRecentFile(userId: String, fileId: String) {
        val request = BaseViewModel.execute(this, block = {
            api.saveRecentScan(userId, fileId)
        })
        Coroutine.onSuccess(request) {}
        Coroutine.onError(request) {
            Logger.log("${it.message}")
        }
    }

    // The type decides which one filter argument is passed on
    fun requestFilesByType(userId: String, type: String) {
        when (type) {
            ObfuscateHelper.decode("", "") -> requestFiles(userId, folderId = ObfuscateHelper.decode("", ""))
            ObfuscateHelper.decode("", "") -> requestFiles(userId, folderId = ObfuscateHelper.decode("", ""))
            "" -> requestFiles(userId, sortBy = ObfuscateHelper.decode("", ""))
            "" -> requestFiles(userId, sortBy = ObfuscateHelper.decode("", ""))
            "" -> requestFiles(userId, keyword = ObfuscateHelper.decode("", ""))
            "" -> requestFiles(userId, keyword = ObfuscateHelper.decode("", ""))
            else -> requestFiles(userId)
        }
    }

    fun fetchOssToken() {
        val request = BaseViewModel.execute(this, block = {
            api.getOssToken()
        })
        Coroutine.onSuccess(request) {
            if (it != null && it.code == 200) {
                token = it.data as TokenResponse?
                tokenReady.postValue(true)
            } else {
                loadFailed.postValue(true)
                ToastHelper.show(getAppContext(), ObfuscateHelper.decode("", ""))
            }
        }
        Coroutine.onError(request) {
            loadFailed.postValue(true)
            ToastHelper.show(getAppContext(), ObfuscateHelper.decode("", ""))
            Logger.log("${it.message}")
        }
    }

}
