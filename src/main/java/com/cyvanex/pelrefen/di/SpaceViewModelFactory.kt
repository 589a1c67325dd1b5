package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.space.SpaceViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object SpaceViewModelFactory : Function2<Scope, ParametersHolder, SpaceViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SpaceViewModel{
        return SpaceViewModel(
        scope.get()
      )
    }
}
