/*
 * Merges the local and server search history for one user, and clears both. Local entries always
 * come first and serve as the fallback when the request fails.
 */
package com.cyvanex.pelrefen.module.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.prefs.ToastHelper
import com.cyvanex.pelrefen.data.bean.SearchHistoryBean
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import com.cyvanex.pelrefen.util.SearchHistoryUtils
import com.welsalia.base.coroutine.Coroutine

class SearchFileViewModel(app: Application, val api: MyApi) : MYBaseViewModel(app) {

    /** the local history first, then the server's keywords that it lacks */
    val history = MutableLiveData<List<SearchHistoryBean>>()

    fun getSearchHistory(userId: String) {
        // Local entries are read at once, before the request starts.
        val local = SearchHistoryUtils.getSearchHistory(getAppContext(), userId).map { SearchHistoryBean(it) }
        val task = execute { api.getSearchHistory(userId) }
        Coroutine.onSuccess(task) { result ->
            val server = if (result.code == 200) result.data.orEmpty() else emptyList()
            // distinctBy keeps the first entry of each name, so a local entry wins over a server
            // one: local [a, b] and server [b, c] give [a, b, c]. A non-200 shows only the local
            // entries.
            history.postValue((local + server).distinctBy { it.name })
        }
        Coroutine.onError(task) {
            history.postValue(local)
            ToastHelper.show(getAppContext(), it.message)
        }
    }

    fun deleteSearchHistory(userId: String) {
        // Local history is cleared before the server answers, whatever it returns.
        SearchHistoryUtils.clearSearchHistory(getAppContext(), userId)
        val task = execute { api.deleteSearchHistory(userId) }
        Coroutine.onSuccess(task) { result ->
            if (result.code == 200) {
                history.postValue(emptyList())
            } else {
                ToastHelper.show(getAppContext(), result.msg)
                // Reloads after a failed delete. The local part is already empty, so only server
                // entries can show.
                getSearchHistory(userId)
            }
        }
        Coroutine.onError(task) {
            ToastHelper.show(getAppContext(), it.message)
            getSearchHistory(userId)
        }
    }
}
