/*
 * Koin definition that builds the mine view model, filling both constructor arguments from the
 * scope by type and ignoring the parameters.
 */
package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.mine.MineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MineViewModelFactory : Function2<Scope, DefinitionParameters, MineViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MineViewModel{
        return MineViewModel(
        scope.get(),
        scope.get()
      )
    }
}
