package com.cyvanex.pelrefen.di

import org.koin.core.scope.Scope
import parameter.ParametersHolder
import store.StoreHandle

object StaticValueFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any{
        // Read but not used
        val storeHandle: StoreHandle = AppKoinModule.storeHandle
        return AppKoinModule.viewModelModule
    }
}
