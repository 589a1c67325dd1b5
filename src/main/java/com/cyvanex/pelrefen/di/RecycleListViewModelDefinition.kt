package com.cyvanex.pelrefen.di

import android.app.Application
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.recycle.RecycleListViewModel
import org.koin.core.scope.Scope

internal object RecycleListViewModelDefinition : (Scope, p9.a_2) -> RecycleListViewModel {
    override fun invoke(scope: Scope, parameters: p9.a_2): RecycleListViewModel {
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        return RecycleListViewModel(
            scope.c<Application>(null, Application::class, null),
            scope.c<MyApi>(null, MyApi::class, null)
        )
    }
}
