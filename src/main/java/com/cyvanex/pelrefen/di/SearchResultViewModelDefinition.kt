package com.cyvanex.pelrefen.di

import android.app.Application
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.search.SearchResultViewModel
import org.koin.core.scope.Scope

internal object SearchResultViewModelDefinition : (Scope, p9.a_2) -> SearchResultViewModel {
    override fun invoke(scope: Scope, parameters: p9.a_2): SearchResultViewModel {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        return SearchResultViewModel(
            scope.c<Application>(null, Application::class, null),
            scope.c<MyApi>(null, MyApi::class, null)
        )
    }
}
