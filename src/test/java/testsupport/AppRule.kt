package testsupport

import android.app.Application
import android.os.Looper
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.EnvConfig
import com.welsalia.common.util.AccountStore
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.ObjectStore
import standin.server.RestServer

/**
 * Runs each test against the REST server and object store stand-ins on 127.0.0.1, with the app's
 * settings pointed at them.
 */
class AppRule : ExternalResource() {
    val store = ObjectStore()
    val server = RestServer(objects = store)
    val app: Application get() = RuntimeEnvironment.getApplication()

    override fun before() {
        store.start()
        server.start()
        EnvConfig.flexGateBaseUrl = server.url
        EnvConfig.ossEndpoint = store.endpoint
        EnvConfig.ossBucket = "disk"
    }

    override fun after() {
        server.stop()
        store.stop()
    }

    /** signs [user] in as the sign-in page would */
    fun signIn(user: User = User(id = 7, nickName = "User7", token = "token-7", mobile = "13800000007")): User {
        AccountStore.save(app, user)
        return user
    }

    /** runs the main looper until [done] holds (the work of the app's coroutines comes back there) */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        // [done] is checked after each idle, so a condition already true returns at once; the
        // timeout fails only after at least one check.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
