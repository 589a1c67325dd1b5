/*
 * On every tab change, shows a dialog through DialogHelper with EmptyAction, then reports the new
 * tab's id to Sensors Data autotracking.
 */
package com.cyvanex.pelrefen.module.home_tab

import com.cyvanex.pelrefen.module.base.EmptyAction
import android.widget.TabHost
import com.welsalia.plugin.utils.ObfuscateHelper
import com.ixbedor.licommon.help.DialogHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TabChangeListener(val activity: HomeTabActivity) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {
        if(!(Math.random() <= 2.0)){ ObfuscateHelper.junkMethod() }
        activity.binding.tabhost.currentTab
        DialogHelper.show(activity, EmptyAction)
        // tabId is passed through even when null.
        SensorsDataAutoTrackHelper.trackTabHost(tabId)
    }

}
