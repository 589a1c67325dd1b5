/*
 * Sets up the head bar's right-hand text for LaunchLogActivity: it clears the text and routes
 * clicks to BaseClickListener with the activity and argument 2.
 */
package com.welsalia.common.module.mine.debugtools.launchlog

import android.widget.TextView
import com.welsalia.common.module.base.BaseClickListener

class LaunchLogRightTextBinder(private val activity: LaunchLogActivity) : Function1<TextView, Unit> {
    override fun invoke(textView: TextView) {
        textView.text = ""

        textView.setOnClickListener(BaseClickListener(activity, 2))
    }
}
