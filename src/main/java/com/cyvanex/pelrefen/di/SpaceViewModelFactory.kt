/*
 * Koin definition that builds the space view model from a single dependency resolved in the scope,
 * ignoring the definition parameters.
 */
package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.space.SpaceViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object SpaceViewModelFactory : Function2<Scope, DefinitionParameters, SpaceViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SpaceViewModel{
        return SpaceViewModel(
        scope.get()
      )
    }
}
