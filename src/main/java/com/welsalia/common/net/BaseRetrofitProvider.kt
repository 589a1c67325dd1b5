package com.welsalia.common.net

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Builds the Retrofit client of an API on the shared HTTP client (token, HTTP log) and JSON codec. */
abstract class BaseRetrofitProvider {

    abstract val baseUrl: String

    /**
     * Uses the [baseUrl] parameter, not the property. Retrofit rejects a base URL that doesn't end
     * in '/'.
     */
    fun genRetrofitClient(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(NetworkComponents.okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(NetworkComponents.moshi))
        .build()
}
