/*
 * Base activity that turns off the parent's default status bar and, after the parent's onCreate,
 * makes the status bar translucent in light mode.
 */
package com.ixbedor.licommon.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyActivity
import statusbar.StatusBarHelper

abstract class LIActivity<VB : ViewBinding, VM : BaseViewModel> : AhzyActivity<VB, VM>() {

    /**
     * The View parameter is not read; the call just runs the normal back handling.
     */
    fun onBack(view: View) {
        onBackPressed()
    }

    final override fun useDefaultStatusBar(): Boolean {
        return false
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setTranslucentStatus(this);
        StatusBarHelper.setStatusBarLightMode(this);
    }
}
