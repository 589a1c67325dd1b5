package com.welsalia.common.module.mine.vip

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Types
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.net.NetworkComponents

/**
 * The VIP page's state: the goods (the app ships them in [GOODS_FILE], the first one picked), the
 * pay channels whose plugins the app installed and the chosen one.
 */
open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    /** the goods on sale */
    var e: List<GoodInfoWrap>? = loadGoods(app)

    /**
     * WePay is added first when both plugins exist, so it becomes the default channel. With
     * neither plugin the list is empty and payChannel starts null.
     */
    val payChannelEnableList = ObservableArrayList<PayChannel>().apply {
        if (CommonHelper.wePayPlugin != null) add(PayChannel.WEPAY)
        if (CommonHelper.aliPayPlugin != null) add(PayChannel.ALIPAY)
    }

    val payChannel = MutableLiveData<PayChannel>(payChannelEnableList.firstOrNull())

    fun setPayChannel(channel: PayChannel) {
        // A channel whose plugin is missing is ignored.
        if (channel in payChannelEnableList) payChannel.value = channel
    }

    /** the good the user picked */
    val selectedGood: GoodInfoWrap? get() = e?.firstOrNull { it.isSelected }

    fun select(wrap: GoodInfoWrap) {
        // Items are compared by identity: exactly the given wrap is selected, or none if it is not
        // in the list.
        e?.forEach { it.isSelected = it === wrap }
    }

    /** takes the page's arguments */
    open fun h(extras: Bundle?) {}

    /**
     * A missing file or bad JSON yields null instead of throwing; the first good starts selected.
     */
    private fun loadGoods(app: Application): List<GoodInfoWrap>? = runCatching {
        val json = app.assets.open(GOODS_FILE).bufferedReader().use { it.readText() }
        val type = Types.newParameterizedType(List::class.java, GoodInfo::class.java)
        NetworkComponents.moshi.adapter<List<GoodInfo>>(type).fromJson(json)
    }.getOrNull()?.mapIndexed { i, good -> GoodInfoWrap(good, i == 0) }

    companion object {
        const val GOODS_FILE = "vip_goods.json"
    }
}
