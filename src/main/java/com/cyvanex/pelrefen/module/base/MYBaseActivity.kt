package com.cyvanex.pelrefen.module.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyActivity

/** The base of the app's activities: a data-bound screen with its view model. */
abstract class MYBaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : AhzyActivity<VB, VM>() {

    abstract val viewModel: VM

    /**
     * mBinding and getViewBinding both return binding, for callers of either name.
     */
    val mBinding: VB get() = binding

    fun getViewBinding(): VB = binding

    open fun isSwipeBackEnabled(): Boolean = true

    open fun isTitleBarVisible(): Boolean = false

    /** the screen's set-up, after its binding is in place */
    open fun onActivityCreated(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        // Subclasses set up in onActivityCreated. An override of initView that doesn't call super
        // skips that set-up.
        onActivityCreated(savedInstanceState)
    }
}
