package com.cyvanex.pelrefen.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import login.LoginStatusChecker
import org.koin.core.module.Module as StoreHandle

object StaticValueFactory : Function2<Scope, ParametersHolder, LoginStatusChecker> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginStatusChecker {
        // Read but not used
        val storeHandle: StoreHandle = SharedStore.loginServiceModule
        return SharedStore.loginStatusChecker
    }
}
