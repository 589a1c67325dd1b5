package com.cyvanex.pelrefen.di

import com.cyvanex.pelrefen.data.net.MyApi
import com.cyvanex.pelrefen.data.net.RetrofitServiceProvider
import org.koin.core.scope.Scope

internal object MyApiProvider : (Scope, p9.a_2) -> MyApi {
    override fun invoke(scope: Scope, parameters: p9.a_2): MyApi = RetrofitServiceProvider().myApi
}
