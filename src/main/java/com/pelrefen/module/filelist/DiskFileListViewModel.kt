package com.pelrefen.module.filelist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.TokenResponse
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import logging.Logger
import app.prefs.ToastHelper

class DiskFileListViewModel(app: Application, val api: MyApi) :
    MYBaseViewModel(app) {

    val fileList = ArrayList<Any>()
    val pageSize = 10
    var pages: Int = 1
    var token: TokenResponse? = null

    val layoutLoadingShow = MutableLiveData<Boolean>() //加载框
    val swiperefreshLoading = MutableLiveData<Boolean>() //下拉刷新动画
    val layoutNoDataShow = MutableLiveData<Boolean>() //无数据
    val moreLoading = MutableLiveData<Boolean>() //加载更多
    val loadError = MutableLiveData<Boolean>() //加载错误
    val noMoreData = MutableLiveData<Boolean>() //没有数据
    val pageLoaded = MutableLiveData<Int>() // 页码加载完成
    val tokenLoaded = MutableLiveData<Boolean>()// token加载完成

    fun errorSignal() = loadError

    fun apiService(): MyApi = api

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
        b {
            apiService().getOssToken()
        }.e {
            when (it?.code) {
                200 -> {
                    token = it?.data as TokenResponse?
                    // 通知已经获取tokne
                    tokenLoaded.postValue(true)
                }

                else -> {
                    errorSignal().postValue(true)
                    ToastHelper.show(d(), ObfuscateHelper.decode("", ""))
                }
            }
        }.c {
            errorSignal().postValue(true)
            ToastHelper.show(d(), ObfuscateHelper.decode("", ""))
            Logger.e("${it.message}")
        }
    }

    private fun loadRecentUploads(
        folderId: String,
        keyword: String = "",
        sort: String = "",
        order: String = ""
    ) {
        i()
        b {
            apiService().recentUploadList(folderId, keyword)
        }.e {
            if (it?.code == 200) {
                fileList.clear()
                when (val data = it?.data) {
                    is RecentUploadList -> data.data?.data?.let { dataList -> fileList.addAll(dataList) }
                    is DiskList -> data.data?.let { dataList ->
                        dataList.folders?.let { folders -> fileList.addAll(folders) }
                        dataList.files?.let { files -> fileList.addAll(files) }
                    }
                }
                if (fileList.isEmpty()) layoutNoDataShow.postValue(true)
            } else {
                errorSignal().postValue(true)
            }
        }.c {
            errorSignal().postValue(true)
            Logger.e("${it.message}")
        }
    }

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

    private fun loadFileList(
        folderId: String,
        keyword: String = "",
        sort: String = "",
        order: String = ""
    ) {
        i()
        b {

            apiService().diskList(folderId, keyword, sort, order)
        }.e {
            if (it?.code == 200) {
                fileList.clear()
                when (val data = it?.data) {
                    is RecentUploadList -> data.data?.data?.let { dataList -> fileList.addAll(dataList) }
                    is DiskList -> data.data?.let { dataList ->
                        dataList.folders?.let { folders -> fileList.addAll(folders) }
                        dataList.files?.let { files -> fileList.addAll(files) }
                    }
                }
                if (fileList.isEmpty()) layoutNoDataShow.postValue(true)
            } else {
                errorSignal().postValue(true)
            }

        }.c {
            errorSignal().postValue(true)
            Logger.e("${it.message}")
        }
    }

    fun loadFilesByCategory(folderId: String, tab: String, refresh: Boolean, type: String) {
        when (type) {
            ObfuscateHelper.decode("", "") -> {
                requestPage(folderId, tab, refresh, keyword = ObfuscateHelper.decode("", ""))
            }

            ObfuscateHelper.decode("", "") -> {
                requestPage(folderId, tab, refresh, keyword = ObfuscateHelper.decode("", ""))
            }

            "" -> {
                requestPage(folderId, tab, refresh, order = ObfuscateHelper.decode("", ""))
            }

            "" -> {
                requestPage(folderId, tab, refresh, order = ObfuscateHelper.decode("", ""))
            }

            "" -> {
                requestPage(folderId, tab, refresh, sortType = ObfuscateHelper.decode("", ""))
            }

            "" -> {
                requestPage(folderId, tab, refresh, sortType = ObfuscateHelper.decode("", ""))
            }

            else -> requestPage(folderId, tab, refresh)
        }
    }

    private fun requestPage(
        folderId: String,
        tab: String,
        refresh: Boolean,
        keyword: String = "",
        sortType: String = "",
        order: String = ""
    ) {
        fileList.clear()
        if (refresh) {
            pages = 1
        } else {
            pages += 1
        }
        i()
        val job = c {
            when (tab) {
                "recent" -> {
                    apiService().recentUploadList(
                        folderId, keyword
                    )
                }

                "name" -> {
                    apiService().favoriteList(
                        pages, pageSize, sortType, order
                    )
                }

                "modified" ->
                    apiService().recentScanList(
                        pages, pageSize, sortType, order
                    )

                else -> apiService().diskList(
                    folderId, keyword, sortType, order
                )
            }
        }

        job.e {
            when (val data = it?.data) {
                is RecentUploadList -> data.data?.data?.let { dataList -> fileList.addAll(dataList) }
                is FavoriteList -> data.data?.data?.let { dataList -> fileList.addAll(dataList) }
                is RecentScanList -> data.data?.data?.forEach { item -> fileList.add(item.recent_scan) }
                is DiskList -> data.data?.files?.let { files -> fileList.addAll(files) }
            }
            // 设置下拉刷新和加载更多动画
            swiperefreshLoading.postValue(true)
            moreLoading.postValue(true)
            noMoreData.postValue(false)
            layoutNoDataShow.postValue(fileList.isEmpty())

            pageLoaded.postValue(pages)
        }

        job.c {
            errorSignal().postValue(true)
            Logger.e("${it.message}")
        }

    }

    fun saveRecentScan(userId: String, fileId: String) {
        b {
            apiService().saveRecentScan(userId, fileId)
        }.e {}.c {
            Logger.e("${it.message}")
        }
    }
}
