/*
 * Koin factory for RecycleListViewModel that takes the Application and the MyApi singleton from
 * the resolving scope; each injection builds a new view model, and the lookups throw if either
 * type is not registered.
 */
package com.cyvanex.pelrefen.di

import android.app.Application
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.module.recycle.RecycleListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecycleListViewModelFactory : (Scope, DefinitionParameters) -> RecycleListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecycleListViewModel {
        if (androidx.camera.core.impl.q.e("")) {
            ObfuscateHelper.junkMethod()
        }
        return RecycleListViewModel(
            scope.get<Application>(Application::class, null, null),
            scope.get<MyApi>(MyApi::class, null, null)
        )
    }
}
