/*
 * Wraps one private SharedPreferences file. Each getter opens it afresh through getPreferences,
 * and each writer opens an editor and applies it. apply updates the in-memory copy at once and
 * writes to disk in the background. put picks the typed setter from the runtime type of the value.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's settings, in one SharedPreferences file. */
object SpHelper {

    /**
     * Changing this name points every read and write at a different file that starts empty.
     */
    private const val NAME = "app_settings"

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        getPreferences(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String?): String? =
        getPreferences(context).getString(key, defaultValue)

    @JvmStatic
    fun getLong(context: Context, key: String, defaultValue: Long): Long =
        getPreferences(context).getLong(key, defaultValue)

    @JvmStatic
    fun getInt(context: Context, key: String, defaultValue: Int): Int =
        getPreferences(context).getInt(key, defaultValue)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) =
        getPreferences(context).edit().putLong(key, value).apply()

    /**
     * A single writer for every supported type, so callers need not choose a setter.
     */
    @JvmStatic
    fun put(context: Context, key: String, value: Any?) {
        val editor = getPreferences(context).edit()
        // Sets are stored as strings: each element goes through toString, so setOf(1, 2) is saved
        // as {"1", "2"}. A Double, Char or any other unlisted type throws before apply, so nothing
        // is written.
        @Suppress("UNCHECKED_CAST")
        when (value) {
            // Removing the key makes any later getter return the default it is given.
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, (value as Set<Any?>).map { it.toString() }.toSet())
            else -> throw IllegalArgumentException("Unsupported type: ${value.javaClass}")
        }
        // A read straight after this sees the new value, because apply changes the in-memory map
        // before the disk write finishes.
        editor.apply()
    }
}
