/*
 * Keeps a capped list of entries as one JSON string in its own preferences file. Every call is
 * synchronized, and each add reads the whole list and writes it back.
 */
package com.welsalia.common.util.log

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.welsalia.common.CommonApplication
import com.welsalia.common.net.NetworkComponents

/** A list of log entries kept as JSON in the app's preferences [name], oldest first, at most [capacity]. */
class PersistedLog<T>(private val name: String, type: Class<T>, private val capacity: Int) {
    private val adapter: JsonAdapter<List<T>> =
        NetworkComponents.moshi.adapter(Types.newParameterizedType(List::class.java, type))

    private fun prefs() = CommonApplication.instance.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * A missing or unreadable value gives an empty list.
     */
    @Synchronized
    fun all(): List<T> = prefs().getString(KEY, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: emptyList()

    /**
     * Trimming keeps the newest; with capacity 3, [a,b,c] plus d becomes [b,c,d].
     */
    @Synchronized
    fun add(item: T) = save((all() + item).takeLast(capacity))

    @Synchronized
    fun clear() = save(emptyList())

    private fun save(list: List<T>) = prefs().edit().putString(KEY, adapter.toJson(list)).apply()

    private companion object {
        const val KEY = "logs"
    }
}
