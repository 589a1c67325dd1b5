package com.cyvanex.pelrefen.module.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.prefs.ToastHelper
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.TokenResponse
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import logging.Logger

class SearchResultViewModel(
    app: Application,
    val api: MyApi
) : MYBaseViewModel(app) {

    private var token: TokenResponse? = null
    private var currentPage = 1
    private val pageSize = 10
    private val _items = ArrayList<Any>()

    val items: List<Any> get() = _items

    val searching = MutableLiveData<Boolean>()
    val isLoadMore = MutableLiveData<Boolean>()
    val showEmpty = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    private val _isError = MutableLiveData<Boolean>()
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

    fun fetchOssToken() {
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        val task = BaseViewModel.b(this) {
            if (androidx.camera.core.impl.q.e("")) {
                ObfuscateHelper.junkMethod()
            }
            api.getOssToken()
        }
        com.welsalia.base.coroutine.a_2.e(task) { result ->
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            if (result != null && result.code == 200) {
                token = result.data
                tokenReady.postValue(true)
            } else {
                isError.postValue(true)
                ToastHelper.show(d(), ObfuscateHelper.decode("", ""))
            }
        }
        com.welsalia.base.coroutine.a_2.c(task) { e ->
            if (androidx.camera.core.impl.q.e("")) {
                ObfuscateHelper.junkMethod()
            }
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            isError.postValue(true)
            ToastHelper.show(d(), ObfuscateHelper.decode("", ""))
            Logger.Logger.log("" + e.message)
        }
    }

    fun saveRecentScan(userId: String, fileId: String) {
        val task = BaseViewModel.b(this) {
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
        com.welsalia.base.coroutine.a_2.e(task) { }
        com.welsalia.base.coroutine.a_2.c(task) { e ->
            Logger.Logger.log("" + e.message)
        }
    }

    private fun performSearch(
        userId: String,
        categoryId: String,
        isInit: Boolean,
        search: String = "",
        size: String = "",
        fileName: String = ""
    ) {
        _items.clear()
        if (isInit) {
            currentPage = 1
        } else {
            val i = currentPage + 1
            currentPage = i
        }
        BaseViewModel.i(this)
        val task = BaseViewModel.c(this) {
            api.searchFile(
                userId, categoryId, pageSize, fileName, size,
                currentPage, search
            )
        }
        com.welsalia.base.coroutine.a_2.e(task) { result ->
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            if (result != null && result.code == 200 && result.data?.list != null) {
                val list = result.data!!.list!!
                if (list.isNotEmpty()) {
                    showEmpty.postValue(false)
                    _items.addAll(result.data!!.list!!)
                    hasMore.postValue(result.data?.pagination?.hasMore ?: false)
                    totalCount.postValue(result.data?.pagination?.total ?: 0)
                } else {
                    hasMore.postValue(false)
                    showEmpty.postValue(true)
                    totalCount.postValue(0)
                }
            } else {
                _isError.postValue(true)
                showEmpty.postValue(false)
                hasMore.postValue(false)
                totalCount.postValue(0)
                ToastHelper.show(
                    d(),
                    "${ObfuscateHelper.decode("", "")}${result?.msg}${ObfuscateHelper.decode("", "")}"
                )
            }
            isRefreshing.postValue(false)
            isLoadMore.postValue(false)
            searching.postValue(false)
        }
        com.welsalia.base.coroutine.a_2.c(task) { e ->
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            e.printStackTrace()
            hasMore.postValue(false)
            totalCount.postValue(0)
            _isError.postValue(true)
            ToastHelper.show(
                d(),
                "${ObfuscateHelper.decode("", "")}${e.message}${ObfuscateHelper.decode("", "")}"
            )
            showEmpty.postValue(false)
            isRefreshing.postValue(false)
            isLoadMore.postValue(false)
            searching.postValue(false)
        }
    }

    fun searchFiles(userId: String, categoryId: String, isInit: Boolean, index: String) {
        when (index) {
            ObfuscateHelper.decode("", ""), ObfuscateHelper.decode("", "") -> {
                performSearch(userId, categoryId, isInit, search = ObfuscateHelper.decode("", ""))
            }
            "", "" -> {
                performSearch(userId, categoryId, isInit, fileName = ObfuscateHelper.decode("", ""))
            }
            "", "" -> {
                performSearch(userId, categoryId, isInit, size = ObfuscateHelper.decode("", ""))
            }
            else -> {
                performSearch(userId, categoryId, isInit)
            }
        }
    }
}
