// Stand-in for the SensorsData analytics SDK's auto-track helper: tracking is a no-op here.
package com.sensorsdata.analytics.android.autotrack.aop

import android.view.View

object SensorsDataAutoTrackHelper {
    @JvmStatic
    fun trackViewOnClick(view: View?) {
    }
}
