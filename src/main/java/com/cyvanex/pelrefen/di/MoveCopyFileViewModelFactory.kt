/*
 * Koin definition that builds the move-or-copy file view model from its scope and does not read
 * the definition parameters.
 */
package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.operate.MoveCopyFileViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MoveCopyFileViewModelFactory : Function2<Scope, DefinitionParameters, MoveCopyFileViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MoveCopyFileViewModel{
        // Each get() resolves the type of the constructor parameter it fills.
        return MoveCopyFileViewModel(
        scope.get(),
        scope.get()
      )
    }
}
