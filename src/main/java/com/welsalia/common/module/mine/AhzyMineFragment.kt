package com.welsalia.common.module.mine

import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyFragment

/** The "mine" tab: the signed-in user, the app's settings pages and the version check ([CheckVersionTask]). */
abstract class AhzyMineFragment<VB : ViewBinding, VM : BaseViewModel> : AhzyFragment<VB, VM>() {
    /**
     * The base never creates a view model; each subclass returns its own here.
     */
    abstract fun getViewModel(): VM
}
