package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.test_tab.TestTabViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object TestTabViewModelFactory : Function2<Scope, ParametersHolder, TestTabViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TestTabViewModel{
        return TestTabViewModel(
        scope.get()
      )
    }
}
