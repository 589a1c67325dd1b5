package com.cyvanex.pelrefen.module.base

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.BaseListFragment

/** The base of the app's list pages; a page casts [typedBinding] to its own binding. */
abstract class MYBaseListFragment : BaseListFragment<ViewDataBinding, BaseViewModel>()
