/*
 * Shows launch-time records in a RecyclerView and opens a detail dialog when one is tapped.
 * LaunchLogViewModel supplies the list through launchLogs, and the activity submits each emission
 * to the adapter. The adapter's click handler is LaunchLogItemClickListener, and
 * LaunchLogRightTextBinder configures the head bar's right-hand text.
 */
package com.welsalia.common.module.mine.debugtools.launchlog

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.library.baseAdapters.BR
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.R
import com.welsalia.common.data.bean.LaunchTimeReq
import com.welsalia.common.databinding.ActivityLaunchLogBinding
import com.welsalia.common.module.base2.AhzyActivity2
import statusbar.statusBarDarkFont
import statusbar.transparentStatusBarAndInset

class LaunchLogActivity : AhzyActivity2<ActivityLaunchLogBinding, LaunchLogViewModel>() {
    
    // 创建 Adapter
    private val adapter = object : CommonAdapter<LaunchTimeReq>(
        BR.item,
        itemClickHandler = LaunchLogItemClickListener(this),
        diffCallback = ListHelper.getSimpleItemCallback()
    ) {
        override fun getLayoutId() = R.layout.ahzy_item_launch_log
    }

    override fun getPageTitle() = "启动时间日志"

    override fun onCreateView(savedInstanceState: Bundle?) {
        statusBarDarkFont()
        transparentStatusBarAndInset()

        setHeadBarBackground(Color.WHITE)

        setHeadBarConfig {
            setRightText(LaunchLogRightTextBinder(this@LaunchLogActivity))
        }

        // 绑定 RecyclerView
        binding.rvLaunchLog.adapter = adapter

        // 观察日志列表
        viewModel.launchLogs.observe(this) { list ->
            adapter.submitList(list.toList())
        }
    }
}
