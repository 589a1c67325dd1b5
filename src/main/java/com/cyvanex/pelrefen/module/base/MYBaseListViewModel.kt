package com.cyvanex.pelrefen.module.base

import android.app.Application
import com.cyvanex.pelrefen.data.net.MyApi
import com.welsalia.base.arch.list.BaseListViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The base of the app's list view models, with the app's [api]. */
open class MYBaseListViewModel(app: Application) : BaseListViewModel(app), KoinComponent {
    /**
     * Resolved from Koin on first use, so MyApi must be defined by then.
     */
    val api: MyApi by inject()
}
