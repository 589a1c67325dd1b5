package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.splash.GuideViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object GuideViewModelFactory : Function2<Scope, ParametersHolder, GuideViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GuideViewModel{
        return GuideViewModel(
        scope.get()
      )
    }
}
