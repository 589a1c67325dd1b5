/*
 * Loads a user's recent uploads through MyApi into the items list and signals completion through
 * dataLoaded. Every path through loadRecentUploads ends with items refreshed and true posted.
 * Observers therefore read items after the signal rather than taking the data from the LiveData
 * itself. postValue can be called from any thread.
 */
package com.cyvanex.pelrefen.module.download

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.bean.HomeFileListBean
import com.cyvanex.pelrefen.data.net.HttpOuterResult
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import logging.Logger

class MyDownloadViewModel(app: Application, api: MyApi) : MYBaseViewModel(app) {
    private val api: MyApi
    fun getDataLoaded(): MutableLiveData<Boolean> {
        return dataLoaded
    }

    private val dataLoaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val items: ArrayList<HomeFileListBean> =  ArrayList()

    init {
        this.api = api
    }

    fun loadRecentUploads(userId: String) {

        if (System.nanoTime() == 0L) {
            ObfuscateHelper.junkMethod()
        }

        // A blank id skips the request entirely: items end up empty and observers still get the
        // signal.
        if (userId.isBlank()) {
            items.clear()
            dataLoaded.postValue(true)
            return
        }

        // Success and failure both refresh the list and notify observers
        val req = BaseViewModel.execute(this) { api.getRecentUploadList(userId, "", "", "") }
        Coroutine.onSuccess(req) { res: HttpOuterResult<List<HomeFileListBean>>? ->
            if (!(Math.random() <= 2.0)) {
                ObfuscateHelper.junkMethod()
            }
            items.clear()
            // A response with another code, for example 500, or with null data leaves items empty,
            // which the fragment shows as its no-data view.
            if (res != null && res.code == 200 && res.data != null) {
                items.addAll(res.data!!)
            }
            dataLoaded.postValue(true)
        }
        Coroutine.onError(req) { e: Throwable ->
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            items.clear()
            dataLoaded.postValue(true)
            Logger.log("" + e.message)
        }
    }
}
