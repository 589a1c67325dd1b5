package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.home_tab.HomeTabViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object HomeTabViewModelFactory : Function2<Scope, ParametersHolder, HomeTabViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): HomeTabViewModel{
        return HomeTabViewModel(
        scope.get()
      )
    }
}
