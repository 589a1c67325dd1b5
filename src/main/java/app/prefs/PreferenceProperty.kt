/*
 * Property delegate that keeps a value of one of six supported types in storage through SpHelper.
 * The storage key is the key field or else the property name. The Application comes from the Koin
 * container on first need, so KoinHolder.startKoin must have run before any read or write.
 * getValue loads once and caches, and setValue writes through SpHelper.put and then replaces the
 * cache, so later reads don't go back to storage.
 */
package app.prefs

import android.app.Application
import app.koin.KoinHolder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PreferenceProperty<T>(@JvmField val defaultValue: T) : ReadWriteProperty<Any, T> {

    @JvmField
    val key: String? = null

    // Application instance, resolved on first use
    @JvmField
    val appLazy: Lazy<Application> = lazy { KoinHolder.getKoin().get<Application>() }

    @JvmField
    var cachedValue: T? = null

    /**
     * Resolving the lazy calls KoinHolder.getKoin, which throws IllegalStateException if Koin was
     * never started.
     */
    fun requireApplication(): Application = appLazy.value

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // Storage is read only while the cache is null. For example, an Int property with default
        // 5 and nothing stored caches 5 on its first read.
        if (cachedValue == null) {
            // key is a val initialised to null, so the property name is the key here.
            val realKey = key ?: property.name
            // The branch follows the default's runtime type, not T, so a default of any other type
            // throws.
            when (defaultValue) {
                is Int -> {
                    cachedValue = SpHelper.getInt(requireApplication(), realKey, defaultValue) as T
                }
                is String -> {
                    cachedValue = SpHelper.getString(requireApplication(), realKey, defaultValue) as T
                }
                is Long -> {
                    cachedValue = SpHelper.getLong(requireApplication(), realKey, defaultValue) as T
                }
                is Boolean -> {
                    cachedValue = SpHelper.getBoolean(requireApplication(), realKey, defaultValue) as T
                }
                is Float -> {
                    cachedValue =
                        SpHelper.getPreferences(requireApplication()).getFloat(realKey, defaultValue) as T
                }
                is Set<*> -> {
                    // Set elements are turned into strings for the default, so setOf(1, 2) becomes
                    // {"1", "2"}, and the result is cast to T unchecked.
                    cachedValue = SpHelper.getPreferences(requireApplication()).getStringSet(
                        realKey,
                        defaultValue.map { it.toString() }.toSet()
                    ) as T
                }
                else -> throw IllegalStateException("Unsupported type")
            }
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val realKey = key ?: property.name
        // The branch follows the new value's runtime type, and an unsupported one throws before
        // the cache is touched.
        when (value) {
            is Int, is String, is Long, is Boolean, is Float, is Set<*> -> {
                SpHelper.put(requireApplication(), realKey, value)
            }
            else -> {
                throw IllegalStateException("Unsupported type")
            }
        }

        cachedValue = value
    }
}
