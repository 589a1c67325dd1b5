package com.welsalia.common.module.main

import android.app.Application
import com.welsalia.base.arch.BaseViewModel
import org.greenrobot.eventbus.EventBus

/** The main screen's view model: it receives the app's events ([EventBus]) while it lives. */
open class AhzyMainViewModel(app: Application) : BaseViewModel(app) {

    init {
        // EventBus throws at registration if the class has no @Subscribe method, so a subclass
        // must declare one. It stays registered until onCleared.
        EventBus.getDefault().register(this)
    }

    /** whether the main screen shows ads */
    open fun isAdEnabled(): Boolean = false

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }
}
