/*
 * Robolectric tests of the MMKV property delegates. They check that writes read back on the same
 * and on new instances, that @MmkvConfig routes a property to its own MMKV under the key its
 * lambda gives, and that CachedMmkvDelegate serves the written value before its queued write
 * lands. The last test runs LiveDataSetTask directly and reads the serialized value back from
 * MMKV.
 */
package mmkv.delegate

import androidx.lifecycle.MutableLiveData
import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.delegate.SerializeLiveDataDelegate
import com.tencent.mmkv.MMKV
import com.welsalia.common.common.ThinkingDataHelper.PersistedData
import mmkv.annotation.MmkvConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class MmkvDelegateTest {
    class Prefs {
        var token: String by MmkvDelegate { null }
        var data: PersistedData by CachedMmkvDelegate(PersistedData("none")) { null }
    }

    @MmkvConfig(mmapID = "user")
    class UserPrefs {
        /**
         * The key lambda gives "user_token", which, together with mmapID "user", places the value
         * in the "user" MMKV and not in the default one.
         */
        var token: String by MmkvDelegate { "user_token" }
    }

    @Test
    fun propertyReadsBackWhatWasWrittenAlsoFromNewInstance() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // An unset String property reads as the empty string.
        assertEquals("", Prefs().token)
        Prefs().token = "abc"
        assertEquals("abc", Prefs().token)

        UserPrefs().token = "u1"
        assertEquals("u1", UserPrefs().token)
        assertNotNull(MMKV.mmkvWithID("user", MMKV.SINGLE_PROCESS_MODE, null).decodeBytes("user_token"))
        assertNull(MMKV.defaultMMKV().decodeBytes("user_token"))

        val prefs = Prefs()
        assertEquals(PersistedData("none"), prefs.data)
        prefs.data = PersistedData("x")
        assertEquals(PersistedData("x"), prefs.data)
        // CachedMmkvDelegate writes on its executor; waiting on an empty task lets queued writes
        // finish before a new instance reads from storage.
        CachedMmkvDelegate.executor.submit {}.get()
        assertEquals(PersistedData("x"), Prefs().data)

        // a write read back on the same instance before the queued write has landed
        val gate = CountDownLatch(1)
        // Blocks the executor so the write of "y" stays queued; the same instance must still read
        // "y", so it returns its cached value. After the latch opens and the queue drains, a new
        // instance reads "y" from storage.
        CachedMmkvDelegate.executor.execute { gate.await() }
        val fresh = Prefs()
        fresh.data = PersistedData("y")
        assertEquals(PersistedData("y"), fresh.data)
        gate.countDown()
        CachedMmkvDelegate.executor.submit {}.get()
        assertEquals(PersistedData("y"), Prefs().data)
    }

    @Test
    fun liveDataWriteLandsWithoutAThrow() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val kv = MMKV.defaultMMKV()
        // Runs the task on the calling thread with a delegate keyed "live" holding
        // PersistedData("v"); afterwards the value deserializes from the default MMKV under that
        // key.
        LiveDataSetTask(SerializeLiveDataDelegate("live", MutableLiveData<Any?>(PersistedData("v")), kv), this).run()
        assertEquals(PersistedData("v"), kv.deserialize(PersistedData::class.java, "live", null))
    }
}
