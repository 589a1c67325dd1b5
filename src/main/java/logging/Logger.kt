/*
 * Writes debug and error lines to android.util.Log. A tag set through tag() applies to the next
 * line only; after that, lines fall back to the Logger tag.
 */
package logging

import android.util.Log

/** The app's logger over android.util.Log; [tag] names the next line only. */
object Logger {

    private const val DEFAULT_TAG = "Logger"
    private var nextTag: String? = null

    @JvmStatic
    fun tag(tag: String): Logger {
        nextTag = tag
        return this
    }

    @JvmStatic
    fun log(msg: String?) {
        Log.d(takeTag(), msg ?: "null")
    }

    @JvmStatic
    fun error(msg: String?) {
        Log.e(takeTag(), msg ?: "null")
    }

    private fun takeTag(): String {
        val tag = nextTag
        nextTag = null
        // An empty tag counts as no tag.
        return if (tag.isNullOrEmpty()) DEFAULT_TAG else tag
    }
}
