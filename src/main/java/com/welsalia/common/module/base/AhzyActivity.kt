package com.welsalia.common.module.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.welsalia.base.arch.BaseViewModel

/** A screen whose view is the binding [VB] named by its subclass, set up in [initView]. */
abstract class AhzyActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    /** whether the base lays the content under a light, translucent status bar */
    open fun useDefaultStatusBar(): Boolean = true

    open fun initView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding class is found by reflection among the subclass's type arguments, so a
        // subclass must name a concrete ViewBinding type there.
        binding = inflateBinding(layoutInflater, null)
        (binding as? ViewDataBinding)?.lifecycleOwner = this
        setContentView(binding.root)
        if (useDefaultStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }
        // This runs after the content view and status bar are set, so initView can use binding and
        // the views.
        initView(savedInstanceState)
    }
}
