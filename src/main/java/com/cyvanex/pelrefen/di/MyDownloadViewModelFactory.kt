package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.download.MyDownloadViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object MyDownloadViewModelFactory : Function2<Scope, ParametersHolder, MyDownloadViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MyDownloadViewModel{
        return MyDownloadViewModel(
        scope.get(),
        scope.get()
      )
    }
}
