package com.cyvanex.pelrefen.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/** The base of the app's screen view models. */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
