/*
 * Holds one process-wide Koin container. startKoin takes it from a KoinApplication and throws on a
 * second start, and getKoin returns it or throws until startKoin has run.
 */
package app.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinHolder {

    @JvmField
    var koin: Koin? = null

    /**
     * Start Koin within an application
     */
    fun startKoin(koinApplication: KoinApplication) {
        if (this.koin != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        this.koin = koinApplication.koin
    }

    /**
     * Get current Koin Application instance
     */
    @JvmStatic
    fun getKoin(): Koin {
        return koin
            ?: throw IllegalStateException("KoinApplication has not been started")
    }
}
