/*
 * Koin definition that builds the test view model from two dependencies in the scope plus a Bundle
 * that the requester passes in the definition parameters.
 */
package com.cyvanex.pelrefen.di

import android.os.Bundle
import com.cyvanex.pelrefen.module.test_tab.test_list.test.TestViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object TestViewModelFactory : Function2<Scope, DefinitionParameters, TestViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TestViewModel{
        val bundle = params.get<Bundle>()
        return TestViewModel(
        scope.get(),
        scope.get(),
        bundle
      )
    }
}
