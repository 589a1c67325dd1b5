/*
 * Base fragment that turns off the parent's default status bar and, after the parent's initView,
 * styles the host activity's status bar as translucent light mode.
 */
package com.ixbedor.licommon.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyFragment
import statusbar.StatusBarHelper

abstract class LIFragment<VB : ViewBinding, VM : BaseViewModel> : AhzyFragment<VB, VM>() {

    override fun applyDefaultStatusBar(): Boolean {
        return false
    }

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle);
        // requireActivity throws if the fragment is not attached to an activity.
        val activity = requireActivity()
        StatusBarHelper.setTranslucentStatus(activity);
        StatusBarHelper.setStatusBarLightMode(activity);
    }
}
