package com.welsalia.base.arch2

import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.arch.PageStateView

/** Handles a failed page load. */
fun interface ErrorHandler {
    fun handleError()
}

/** A page of view model [VM] that shows its states in [pageStateView]; a failure goes to [errorHandler]. */
abstract class BaseVMFragment2<VM : BaseViewModel> : Fragment() {

    /**
     * Must be set before a load can fail, because the default handler uses it.
     */
    lateinit var pageStateView: PageStateView

    /** by default a failed load shows the page's empty state */
    open fun errorHandler(): ErrorHandler = ErrorHandler { pageStateView.showState(PageState(PageStateType.EMPTY)) }
}
