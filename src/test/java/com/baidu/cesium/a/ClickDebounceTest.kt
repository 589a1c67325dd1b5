/*
 * Checks CommonUtils.isNormalClick on a single view: the first click passes, an immediate repeat
 * is refused, and a click after a full second passes again.
 */
package com.baidu.cesium.a

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClickDebounceTest {
    @Test
    fun secondClickWithinOneSecondIsRefusedALaterOnePasses() {
        val view = View(RuntimeEnvironment.getApplication())
        assertTrue(CommonUtils.isNormalClick(view))
        assertFalse(CommonUtils.isNormalClick(view))
        // The sleep lasts at least 1000 ms, so the refusal window must be over by about one
        // second.
        Thread.sleep(1000)
        assertTrue(CommonUtils.isNormalClick(view))
    }
}
