/*
 * Koin definition that builds the home tab view model from a single dependency resolved in the
 * scope, ignoring the definition parameters.
 */
package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.home_tab.HomeTabViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object HomeTabViewModelFactory : Function2<Scope, DefinitionParameters, HomeTabViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeTabViewModel{
        return HomeTabViewModel(
        scope.get()
      )
    }
}
