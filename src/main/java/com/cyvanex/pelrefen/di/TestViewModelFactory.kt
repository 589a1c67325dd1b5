package com.cyvanex.pelrefen.di

import android.os.Bundle
import com.cyvanex.pelrefen.module.test_tab.test_list.test.TestViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object TestViewModelFactory : Function2<Scope, ParametersHolder, TestViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TestViewModel{
        val bundle = params.get<Bundle>()
        return TestViewModel(
        scope.get(),
        scope.get(),
        bundle
      )
    }
}
