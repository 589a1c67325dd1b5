/*
 * Koin definition that builds the download list view model from its scope and does not read the
 * definition parameters.
 */
package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.download.MyDownloadViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MyDownloadViewModelFactory : Function2<Scope, DefinitionParameters, MyDownloadViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MyDownloadViewModel{
        // Each get() resolves the type of the constructor parameter it fills.
        return MyDownloadViewModel(
        scope.get(),
        scope.get()
      )
    }
}
