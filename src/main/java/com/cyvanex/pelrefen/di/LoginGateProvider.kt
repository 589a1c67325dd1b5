/*
 * Koin definition for the LoginNavigator singleton; each call hands back the same
 * AppModules.loginNavigator object instead of building a new navigator.
 */
package com.cyvanex.pelrefen.di

import com.welsalia.plugin.utils.ObfuscateHelper
import login.LoginNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginGateProvider : (Scope, DefinitionParameters) -> LoginNavigator {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginNavigator {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        return AppModules.loginNavigator
    }
}
