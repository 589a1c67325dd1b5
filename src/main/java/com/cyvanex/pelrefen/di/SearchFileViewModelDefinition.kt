package com.cyvanex.pelrefen.di

import android.app.Application
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.search.SearchFileViewModel
import org.koin.core.scope.Scope

internal object SearchFileViewModelDefinition : (Scope, p9.a_2) -> SearchFileViewModel {
    override fun invoke(scope: Scope, parameters: p9.a_2): SearchFileViewModel =
        SearchFileViewModel(
            scope.c<Application>(null, Application::class, null),
            scope.c<MyApi>(null, MyApi::class, null)
        )
}
