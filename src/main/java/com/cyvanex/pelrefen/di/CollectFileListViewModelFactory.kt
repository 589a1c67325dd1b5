package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.collect.CollectFileListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object CollectFileListViewModelFactory : Function2<Scope, ParametersHolder, CollectFileListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): CollectFileListViewModel{
        return CollectFileListViewModel(
        scope.get(),
        scope.get()
      )
    }
}
