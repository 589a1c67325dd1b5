package com.cyvanex.pelrefen.di

import android.os.Bundle
import com.cyvanex.pelrefen.module.test_tab.test_list.TestListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object TestListViewModelFactory : Function2<Scope, ParametersHolder, TestListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TestListViewModel{
        val bundle = params.get<Bundle>()
        return TestListViewModel(
        scope.get(),
        bundle
      )
    }
}
