package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.mine.MineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object MineViewModelFactory : Function2<Scope, ParametersHolder, MineViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MineViewModel{
        return MineViewModel(
        scope.get(),
        scope.get()
      )
    }
}
