package com.cyvanex.pelrefen.module.base

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyFragment

/** The base of the app's fragments: a data-bound page, with its view model where it has one. */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : AhzyFragment<VB, VM>() {

    /**
     * Null by default, so a page without a view model needs no override.
     */
    open val viewModel: VM? get() = null

    open fun getBaseViewModel(): BaseViewModel? = viewModel

    /** whether the page is one of the main screen's tabs */
    open fun isTopLevelPage(): Boolean = false

    open fun shouldShowTitle(): Boolean = false

    open val isAdEnabled: Boolean get() = true

    open val isToolbarEnabled: Boolean get() = false

    @Suppress("UNCHECKED_CAST")
    fun <T> binding(): T = binding as T

    @Suppress("UNCHECKED_CAST")
    fun <T> getBinding(): T = binding as T
}
