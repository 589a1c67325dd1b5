/*
 * Gives Koin whatever AppModules.loginStatusChecker holds when the definition runs, ignoring both
 * the scope and the parameters.
 */
package com.cyvanex.pelrefen.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import login.LoginStatusChecker

object LoginStatusCheckerProvider : Function2<Scope, DefinitionParameters, LoginStatusChecker> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginStatusChecker {
        return AppModules.loginStatusChecker
    }
}
