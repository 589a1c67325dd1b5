/*
 * Koin definition that builds the middle page view model from its scope and does not read the
 * definition parameters.
 */
package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.middle_page.MiddlePageViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MiddlePageViewModelFactory : Function2<Scope, DefinitionParameters, MiddlePageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MiddlePageViewModel{
        // Each get() resolves the type of the constructor parameter it fills.
        return MiddlePageViewModel(
        scope.get(),
        scope.get()
      )
    }
}
