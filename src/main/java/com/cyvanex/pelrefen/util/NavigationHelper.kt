package com.cyvanex.pelrefen.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.CommonHelper
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

/** The way to the sign-in page. */
object NavigationHelper {

    /**
     * Opens the sign-in page when nobody is signed in: [onOk] runs once signed in, [onCancel] when
     * the user comes back to [activity] without having signed in.
     */
    @JvmStatic
    fun open(activity: FragmentActivity, onOk: () -> Unit, onCancel: () -> Unit) {
        if (CommonHelper.isLoggedIn(activity)) {
            onOk()
            return
        }
        AhzyLoginActivity.start(activity, "", null, onOk)
        // A pause marks leaving for the sign-in page. The first resume after it ends the watch and
        // cancels unless someone signed in.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            private var left = false
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) left = true
                // Destroy also removes the observer, without calling onCancel.
                if (event == Lifecycle.Event.ON_DESTROY || (event == Lifecycle.Event.ON_RESUME && left)) {
                    source.lifecycle.removeObserver(this)
                    if (event == Lifecycle.Event.ON_RESUME && !CommonHelper.isLoggedIn(activity)) onCancel()
                }
            }
        })
    }
}
