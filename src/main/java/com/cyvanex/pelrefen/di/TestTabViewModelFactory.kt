/*
 * Koin definition that builds the test tab view model from a single dependency resolved in the
 * scope, ignoring the definition parameters.
 */
package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.test_tab.TestTabViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TestTabViewModelFactory : Function2<Scope, DefinitionParameters, TestTabViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TestTabViewModel{
        return TestTabViewModel(
        scope.get()
      )
    }
}
