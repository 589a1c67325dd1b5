package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.middle_page.MiddlePageViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object MiddlePageViewModelFactory : Function2<Scope, ParametersHolder, MiddlePageViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MiddlePageViewModel{
        return MiddlePageViewModel(
        scope.get(),
        scope.get()
      )
    }
}
