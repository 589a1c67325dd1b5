package com.cyvanex.pelrefen

import androidx.core.content.FileProvider
import app.koin.KoinHolder
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app as the tests boot it (robolectric.properties): MyApplication, with Koin's global context cleared after each
 * test, and FileProvider's cache of roots, which still names the last test's data directory.
 */
class TestMyApplication : MyApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    /**
     * Runs after each test: Koin's global context and FileProvider's cached roots outlive the app
     * instance, so both are cleared before the next test starts its own.
     */
    override fun afterTest(method: Method) {
        // Lets the next test's app start Koin again without an already-started error.
        stopKoin()
        KoinHolder.koin = null
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }
}
