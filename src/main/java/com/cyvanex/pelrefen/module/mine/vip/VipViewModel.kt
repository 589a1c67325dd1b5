/*
 * Holds the VIP screen's state: the name, text and avatar pools the fragment's strips draw from,
 * the vipState flag taken from the launch extras, and a 30-minute countdown. The countdown is
 * anchored to a start time saved once through SpHelper, so reopening the screen resumes the same
 * cycle. startCountDown then lowers it once a second.
 */
package com.cyvanex.pelrefen.module.mine.vip

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import app.prefs.SpHelper

import java.util.Calendar

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipViewModel(application: Application) : AhzyVipViewModel(application) {

    companion object {
        /**
         * 30 minutes in milliseconds: 30 × 60 × 1000.
         */
        private const val INT_30_MIN = 1800000L
    }

    // 名字池
    val sampleNames = arrayListOf("", "", "")


    // 列表里实际展示的数据，轮播取这些数据
    val scrollItems = arrayListOf(

        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )

    val avatarResIds: ArrayList<Int> = arrayListOf(
        R.mipmap.iv_vip_1,
        R.mipmap.iv_vip_2,
        R.mipmap.iv_vip_3,
        R.mipmap.iv_vip_4,
        R.mipmap.iv_vip_5,
        R.mipmap.iv_vip_6,
        R.mipmap.iv_vip_7,
        R.mipmap.iv_vip_8,
        R.mipmap.iv_vip_9,
        R.mipmap.iv_vip_10,
        R.mipmap.iv_vip_11,
        R.mipmap.iv_vip_12,
        R.mipmap.iv_vip_13,
        R.mipmap.iv_vip_14,
        R.mipmap.iv_vip_15,
        R.mipmap.iv_vip_16,
        R.mipmap.iv_vip_17,
        R.mipmap.iv_vip_18,
        R.mipmap.iv_vip_19,
        R.mipmap.iv_vip_20
    )

    /**
     * Nullable because h() assigns extras?.getBoolean(...), which is null when no extras arrive.
     */
    val vipState = MutableLiveData<Boolean?>(false)

    // 以首次记录的时间为起点，每 30 分钟循环一次的剩余毫秒数
    private fun getCountDownMillis(app: Application): Long{
        val now = Calendar.getInstance().timeInMillis
        val start = SpHelper.getLong(app, "sp_vip_count_down_start", 0L)
        // On the first run, now is stored as the anchor and a full cycle minus 1 ms is returned.
        if (start == 0L) {
            SpHelper.putLong(app, "sp_vip_count_down_start", now)
            return INT_30_MIN - 1
        }
        // For example, 4,000,000 ms after the anchor gives 4,000,000 % 1,800,000 = 400,000, so
        // 1,400,000 remain.
        return INT_30_MIN - (now - start) % INT_30_MIN
    }

    /**
     * Computed once when the view model is created. After that only the ticking loop changes it,
     * without reading the clock again.
     */
    val countDownMillis = MutableLiveData(getCountDownMillis(application))

    private var countDownJob: Job? = null

    fun startCountDown() {
        // Returns while the earlier job is still active, so calls made here never start a second
        // loop.
        if (countDownJob?.isActive == true) return
        countDownJob = launch {
            while (true) {
                delay(1000)
                val remaining = (countDownMillis.value ?: 0L) - 1000
                // Wraps at zero: 500 left becomes -500, which restarts at 1,800,000. postValue
                // lets the update come from any thread.
                countDownMillis.postValue(if (remaining > 0) remaining else INT_30_MIN)
            }
        }
    }

    override fun h(extras: Bundle?) {
        super.h(extras)
        vipState.value = extras?.getBoolean(ObfuscateHelper.decode("", ""), false)
    }
}
