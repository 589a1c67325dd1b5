/*
 * Koin definition that builds a RetrofitServiceProvider and returns its myApi; apiModule registers
 * it as a single, so it runs once per Koin container.
 */
package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.data.net.RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyApiProvider : (Scope, DefinitionParameters) -> MyApi {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyApi = RetrofitServiceProvider().myApi
}
