/*
 * Koin definition that builds the disk file list view model, resolving its constructor arguments
 * from the scope and ignoring parameters.
 */
package com.cyvanex.pelrefen.di

import com.pelrefen.module.filelist.DiskFileListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object DiskFileListViewModelFactory : Function2<Scope, DefinitionParameters, DiskFileListViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DiskFileListViewModel{
        // Both arguments are looked up in the scope by their parameter types.
        return DiskFileListViewModel(
        scope.get(),
        scope.get()
      )
    }
}
