/*
 * Lists recorded jank entries under a head bar and follows the view model's jankLogs LiveData.
 * Tapping an entry opens a detail dialog built by JankLogDialogConfigurer. The companion object
 * maps a severity to a display color.
 */
package com.welsalia.common.module.mine.debugtools.janklog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.library.baseAdapters.BR
import app.click.AdapterClickHandler
import com.rainy.dialog.DialogFactory
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.R
import com.welsalia.common.data.bean.JankLog
import com.welsalia.common.databinding.ActivityLogListBinding
import com.welsalia.common.module.base2.AhzyActivity2

/** The janks that the frame monitor recorded, newest first; an entry opens its detail. */
class JankLogActivity : AhzyActivity2<ActivityLogListBinding, JankLogViewModel>(), AdapterClickHandler<JankLog> {

    /**
     * Passing the activity as the click handler is what routes row taps to onItemClick.
     */
    private val adapter = object : CommonAdapter<JankLog>(BR.item, ListHelper.getSimpleItemCallback(), this@JankLogActivity) {
        override fun getLayoutId() = R.layout.ahzy_item_jank_log
    }

    override fun getPageTitle(): String = getString(R.string.ahzy_jank_log_title)

    override fun setupViews(savedInstanceState: Bundle?) {
        setHeadBarBackgroundColor(Color.WHITE)
        binding.rvLog.adapter = adapter
        // The list is passed straight through, so each update has to be a new list instance for
        // the adapter to diff it.
        viewModel.jankLogs.observe(this) { adapter.submitList(it) }
    }

    override fun onItemClick(itemView: View, view: View, item: JankLog) {
        // Builds a new dialog for the tapped item on each tap.
        DialogFactory.bindDialog(JankLogDialogConfigurer(item, this)).show(this)
    }

    companion object {
        /**
         * SLIGHT and MEDIUM each get a fixed ARGB color; any other severity value is shown red.
         */
        fun severityColor(activity: JankLogActivity, severity: Int): Int = when (severity) {
            JankLog.SLIGHT -> 0xFFFF9800.toInt()
            JankLog.MEDIUM -> 0xFFFF5722.toInt()
            else -> Color.RED
        }
    }
}
