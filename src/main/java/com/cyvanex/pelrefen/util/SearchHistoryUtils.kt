/*
 * Keeps each user's search keywords as one JSON array string in shared preferences, under a key
 * made from the user id, so users on one device keep separate lists. Saving reads the whole list,
 * edits it and writes it back whole.
 */
package com.cyvanex.pelrefen.util

import android.content.Context
import org.json.JSONArray

/** The keywords a user searched for on this device: newest first, no repeats, at most [MAX_SIZE]. */
object SearchHistoryUtils {

    private const val PREFS_NAME = "search_history"
    private const val MAX_SIZE = 20

    @JvmStatic
    fun saveSearchHistory(context: Context, userId: String, keyword: String) {
        if (keyword.isBlank()) return
        val list = getSearchHistory(context, userId).toMutableList()
        // Removing an earlier copy before inserting at 0 moves a repeated keyword to the front.
        // take then drops the oldest entries past 20.
        list.remove(keyword)
        list.add(0, keyword)
        val json = JSONArray(list.take(MAX_SIZE)).toString()
        prefs(context).edit().putString(key(userId), json).apply()
    }

    @JvmStatic
    fun getSearchHistory(context: Context, userId: String): List<String> {
        val json = prefs(context).getString(key(userId), null) ?: return emptyList()
        val array = JSONArray(json)
        return List(array.length()) { array.getString(it) }
    }

    @JvmStatic
    fun clearSearchHistory(context: Context, userId: String) {
        prefs(context).edit().remove(key(userId)).apply()
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun key(userId: String) = "history_$userId"
}
