package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.home_page.HomePageViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object HomePageViewModelFactory : Function2<Scope, ParametersHolder, HomePageViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): HomePageViewModel{
        return HomePageViewModel(
        scope.get(),
        scope.get()
      )
    }
}
