/*
 * Koin definition that builds the test list view model from one dependency in the scope plus a
 * Bundle that the requester passes in the definition parameters.
 */
package com.cyvanex.pelrefen.di

import android.os.Bundle
import com.cyvanex.pelrefen.module.test_tab.test_list.TestListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TestListViewModelFactory : Function2<Scope, DefinitionParameters, TestListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TestListViewModel{
        val bundle = params.get<Bundle>()
        return TestListViewModel(
        scope.get(),
        bundle
      )
    }
}
