/*
 * Koin definition that builds the home page view model from its scope and does not read the
 * definition parameters.
 */
package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.home_page.HomePageViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object HomePageViewModelFactory : Function2<Scope, DefinitionParameters, HomePageViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomePageViewModel{
        // Each get() resolves the type of the constructor parameter it fills.
        return HomePageViewModel(
        scope.get(),
        scope.get()
      )
    }
}
