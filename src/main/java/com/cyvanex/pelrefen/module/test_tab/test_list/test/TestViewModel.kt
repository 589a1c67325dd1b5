package com.cyvanex.pelrefen.module.test_tab.test_list.test

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.cyvanex.pelrefen.data.bean.DialogBean
import com.cyvanex.pelrefen.data.bean.Test
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.base.MYBaseViewModel
import com.welsalia.plugin.utils.ObfuscateHelper

/** The item opened from the list, the rows of the list dialog (from the server's random list) and the picked time. */
class TestViewModel(app: Application, val api: MyApi, bundle: Bundle) : MYBaseViewModel(app) {

    val testItem: Test? = bundle.getParcelable(ObfuscateHelper.decode("", ""))
    /**
     * Filled only on success, so it stays empty when the request fails.
     */
    val dialogBeans = ArrayList<DialogBean>()
    val timeText = MutableLiveData<String?>()

    init {
        // Asks for DIALOG_ROWS rows. A missing body gives none, and empty lines are dropped, so
        // fewer than five may arrive.
        execute { api.getLiveIconData(DIALOG_ROWS.toString()).data?.text.orEmpty().lines().filter { it.isNotEmpty() } }
            .onSuccess { rows -> dialogBeans.addAll(rows.map { DialogBean(it) }) }
    }

    companion object {
        const val DIALOG_ROWS = 5
    }
}
