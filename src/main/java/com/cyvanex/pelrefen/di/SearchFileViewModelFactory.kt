/*
 * Koin factory that builds a new SearchFileViewModel on each injection from the scope's
 * Application and the MyApi singleton; the lookups throw if either type is not registered.
 */
package com.cyvanex.pelrefen.di

import android.app.Application
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.search.SearchFileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchFileViewModelFactory : (Scope, DefinitionParameters) -> SearchFileViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchFileViewModel =
        SearchFileViewModel(
            scope.get<Application>(Application::class, null, null),
            scope.get<MyApi>(MyApi::class, null, null)
        )
}
