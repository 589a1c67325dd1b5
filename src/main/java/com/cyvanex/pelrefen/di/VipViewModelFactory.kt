package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.mine.vip.VipViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object VipViewModelFactory : Function2<Scope, ParametersHolder, VipViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): VipViewModel{
        return VipViewModel(
        scope.get()
      )
    }
}
