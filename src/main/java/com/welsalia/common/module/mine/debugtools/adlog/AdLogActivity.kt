/*
 * Lists ad event logs under a head bar. The right text clears the log and the right icon saves it,
 * both through the view model. The list follows the view model's logs LiveData.
 */
package com.welsalia.common.module.mine.debugtools.adlog

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.library.baseAdapters.BR
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.R
import com.welsalia.common.data.bean.AdEventLog
import com.welsalia.common.databinding.ActivityLogListBinding
import com.welsalia.common.module.base2.AhzyActivity2

/** The ad events that the ad hooks reported, newest first; clear empties it, the icon saves it to a file. */
class AdLogActivity : AhzyActivity2<ActivityLogListBinding, AdLogViewModel>() {

    /**
     * Each row binds its AdEventLog to the layout variable BR.item.
     */
    private val adapter = object : CommonAdapter<AdEventLog>(BR.item, ListHelper.getSimpleItemCallback()) {
        override fun getLayoutId() = R.layout.ahzy_item_ad_log
    }

    override fun getPageTitle(): String = getString(R.string.ahzy_ad_log_title)

    override fun setupViews(savedInstanceState: Bundle?) {
        setHeadBarBackgroundColor(Color.WHITE)
        setHeadBarConfig {
            setRightText {
                setText(R.string.ahzy_log_clear)
                // Clearing and saving both run in the view model; the screen only sees the result
                // through logs.
                setOnClickListener { viewModel.clear() }
            }
            setRightIcon {
                setImageResource(R.drawable.ahzy_save_log)
                setOnClickListener { viewModel.save() }
            }
        }
        binding.rvLog.adapter = adapter
        // toList gives the adapter a new list instance, so a change is diffed even when the view
        // model posts the same list object again.
        viewModel.logs.observe(this) { adapter.submitList(it.toList()) }
    }
}
