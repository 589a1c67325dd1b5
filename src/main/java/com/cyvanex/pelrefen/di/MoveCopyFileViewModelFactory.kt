package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.module.operate.MoveCopyFileViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object MoveCopyFileViewModelFactory : Function2<Scope, ParametersHolder, MoveCopyFileViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MoveCopyFileViewModel{
        return MoveCopyFileViewModel(
        scope.get(),
        scope.get()
      )
    }
}
