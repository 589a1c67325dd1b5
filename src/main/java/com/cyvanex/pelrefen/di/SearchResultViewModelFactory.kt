/*
 * Koin factory for SearchResultViewModel that pulls the Application and the shared MyApi from the
 * resolving scope; it is registered with factory in AppModules, so each injection builds a
 * separate view model, and the lookups throw if either type is missing.
 */
package com.cyvanex.pelrefen.di

import android.app.Application
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.search.SearchResultViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchResultViewModelFactory : (Scope, DefinitionParameters) -> SearchResultViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchResultViewModel {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        return SearchResultViewModel(
            scope.get<Application>(Application::class, null, null),
            scope.get<MyApi>(MyApi::class, null, null)
        )
    }
}
