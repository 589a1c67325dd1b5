package com.welsalia.common.module.main

import androidx.viewbinding.ViewBinding
import com.welsalia.common.module.base.AhzyActivity

/** The app's main (tab) screen. */
abstract class AhzyMainActivity<VB : ViewBinding, VM : AhzyMainViewModel> : AhzyActivity<VB, VM>() {

    abstract fun getViewModel(): VM

    /** true when the screen handles the back press itself */
    open fun shouldInterceptBack(): Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When shouldInterceptBack returns true the press is swallowed, so the subclass must
        // handle it itself.
        if (!shouldInterceptBack()) super.onBackPressed()
    }
}
