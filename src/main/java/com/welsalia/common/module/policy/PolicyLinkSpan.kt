/*
 * Clickable text span that opens either the user agreement or the privacy policy in a web page,
 * and draws the link in the theme's primary color without an underline.
 */
package com.welsalia.common.module.policy

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.common.CommonHelper
import com.welsalia.common.common.ViewClickTracker
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.UrlConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PolicyLinkSpan(
    private val context: Context,
    private val urlType: Int,
    private val title: String
) : ClickableSpan() {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        ViewClickTracker.trackClick(view, title)
        // Only the privacy link (urlType 1) on the vivo channel registers a PolicyLinkCallback
        // before the page opens.
        if (urlType == 1 && CommonHelper.getChannel(context) == "vivo") {
            WebPageFragment.setWebPageCallback(PolicyLinkCallback())
        }
        // urlType 0 opens the user URL; any other value, not just 1, opens the privacy URL.
        val url =
            if (urlType == 0) UrlConfig.userUrl else UrlConfig.privacyUrl
        WebPageFragment.openWebPage(context, url, title, true, true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 更改颜色
     */
    override fun updateDrawState(ds: TextPaint) {
        try {
            val attrs =
                context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            // Green is used when the theme does not define colorPrimary.
            ds.color = attrs.getColor(0, Color.GREEN)
            attrs.recycle()
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            // A failure here is only logged, and the paint keeps whatever color and underline it
            // had at that point.
            e.printStackTrace()
        }
    }
}
