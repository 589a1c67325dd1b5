package com.cyvanex.pelrefen.di

import com.pelrefen.module.filelist.DiskFileListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder

object DiskFileListViewModelFactory : Function2<Scope, ParametersHolder, DiskFileListViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DiskFileListViewModel{
        return DiskFileListViewModel(
        scope.get(),
        scope.get()
      )
    }
}
