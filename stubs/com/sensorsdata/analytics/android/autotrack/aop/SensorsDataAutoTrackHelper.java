// Stand-in for the SensorsData Android SDK's click auto-tracking (com.sensorsdata.analytics.android),
// an analytics service not served here: the tracking calls do nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

public final class SensorsDataAutoTrackHelper {

    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
    }

    public static void trackTabHost(String tabName) {
    }
}
