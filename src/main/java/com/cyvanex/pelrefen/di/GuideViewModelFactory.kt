/*
 * Koin definition that builds the guide view model from a single dependency resolved in the scope,
 * ignoring the definition parameters.
 */
package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.splash.GuideViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object GuideViewModelFactory : Function2<Scope, DefinitionParameters, GuideViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GuideViewModel{
        return GuideViewModel(
        scope.get()
      )
    }
}
