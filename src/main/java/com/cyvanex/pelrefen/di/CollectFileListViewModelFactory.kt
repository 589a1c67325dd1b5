/*
 * Koin definition that builds the collect-file list view model from its scope; the definition
 * parameters are not used.
 */
package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.collect.CollectFileListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object CollectFileListViewModelFactory : Function2<Scope, DefinitionParameters, CollectFileListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CollectFileListViewModel{
        // Kotlin infers the type of each get() from its constructor parameter.
        return CollectFileListViewModel(
        scope.get(),
        scope.get()
      )
    }
}
