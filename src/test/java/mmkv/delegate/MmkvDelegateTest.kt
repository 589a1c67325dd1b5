package mmkv.delegate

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

@RunWith(RobolectricTestRunner::class)
class MmkvDelegateTest {
    class Prefs {
        var token: String by MmkvDelegate { null }
        var data: PersistedData by CachedMmkvDelegate(PersistedData("none")) { null }
    }

    @MmkvConfig(mmapID = "user")
    class UserPrefs {
        var token: String by MmkvDelegate { "user_token" }
    }

    @Test
    fun propertyReadsBackWhatWasWrittenAlsoFromNewInstance() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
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
        CachedMmkvDelegate.executor.submit {}.get()
        assertEquals(PersistedData("x"), Prefs().data)
    }
}
