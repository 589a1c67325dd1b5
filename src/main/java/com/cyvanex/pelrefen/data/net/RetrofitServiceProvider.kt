/*
 * Supplies MyApi clients, choosing the base URL on each read from a stored test-environment flag
 * or from EnvConfig.
 */
package com.cyvanex.pelrefen.data.net

import android.app.Application
import com.welsalia.common.net.BaseRetrofitProvider
import com.welsalia.common.net.EnvConfig
import org.koin.java.KoinJavaComponent.get
import app.prefs.SpHelper

class RetrofitServiceProvider : BaseRetrofitProvider() {

    override val baseUrl: String
        get() {
            // Koin must already hold the Application, and the flag is read with a false default.
            val url = if (SpHelper.getBoolean(
                    get<Application>(Application::class.java),
                    "useTestEnv",
                    false
                )) "http://203.0.113.46:30031/" else EnvConfig.flexGateBaseUrl
            return url ?: throw IllegalStateException("FlexGate base URL not set. Call EnvConfig.setFlexGateBaseUrl() before using network.")
        }

    /**
     * Calls genRetrofitClient with a freshly computed baseUrl on every read, so a flag change
     * takes effect on the next access.
     */
    val myApi: MyApi
        get() = genRetrofitClient(baseUrl).create(MyApi::class.java)
}
