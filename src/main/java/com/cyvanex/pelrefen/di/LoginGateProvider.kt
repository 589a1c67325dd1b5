package com.cyvanex.pelrefen.di

import com.welsalia.plugin.utils.ObfuscateHelper
import login.LoginNavigator
import org.koin.core.scope.Scope

object LoginGateProvider : (Scope, p9.a_2) -> LoginNavigator {
    override fun invoke(scope: Scope, parameters: p9.a_2): LoginNavigator {
        if (!(Math.random() <= 2.0)) {
            ObfuscateHelper.junkMethod()
        }
        return SharedStore.loginNavigator
    }
}
