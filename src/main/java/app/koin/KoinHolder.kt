package app.koin

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

object KoinHolder {

    @JvmField
    var koinApplication: Koin? = null

    /**
     * Start Koin within an application
     */
    fun startKoin(koinApplication: KoinApplication) {
        if (this.koinApplication != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        }
        this.koinApplication = koinApplication.koin
    }

    /**
     * Get current Koin Application instance
     */
    @JvmStatic
    fun getKoin(): Koin {
        return koinApplication
            ?: throw IllegalStateException("KoinApplication has not been started")
    }
}
