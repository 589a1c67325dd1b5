package com.cyvanex.pelrefen.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import login.LoginStatusChecker

object StaticValueFactory : Function2<Scope, DefinitionParameters, LoginStatusChecker> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginStatusChecker {
        return SharedStore.loginStatusChecker
    }
}
