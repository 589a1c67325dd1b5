/*
 * Relays TabChangeEvent from EventBus to a single bound TabSelectListener, so other screens can
 * switch the home tab without a reference to the activity. It also reports ads as enabled.
 */
package com.cyvanex.pelrefen.module.home_tab

import android.app.Application
import androidx.camera.core.impl.q
import com.welsalia.common.module.main.AhzyMainViewModel
import com.welsalia.plugin.utils.ObfuscateHelper
import event.TabChangeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabViewModel(app: Application) : AhzyMainViewModel(app) {

    interface TabSelectListener {
        fun selectTab(index: Int)
    }

    var tabListener: TabSelectListener? = null

    /**
     * Only one listener is kept; a later bind replaces the earlier one.
     */
    fun bindTabListener(listener: TabSelectListener) {
        if(!(Math.random() <= 2.0)){ ObfuscateHelper.junkMethod() }
        tabListener = listener
    }

    override fun isAdEnabled(): Boolean {
        if (q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        // Ads are always reported as enabled.
        return true
    }

    /**
     * Delivered on the main thread because selectTab changes the tab host view; nothing happens if
     * no listener is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(changeTabEvent: TabChangeEvent) {
        if(!(Math.random() <= 2.0)){ ObfuscateHelper.junkMethod() }
        tabListener?.selectTab(changeTabEvent.index)
    }
}
