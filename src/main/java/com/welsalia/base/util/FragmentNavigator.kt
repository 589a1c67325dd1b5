/*
 * Collects extras through chained putExtra calls; startActivity then builds the intent from them
 * and chooses how to start it by the kind of host. startFragment adds the fragment's class name
 * and starts FragmentContainerActivity, which hands the extras to the fragment as its arguments.
 * requestCode and flags must be set before the start.
 */
package com.welsalia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Starts an activity, or a fragment inside [FragmentContainerActivity], from an activity, a
 * fragment or a context, with the extras put here (for a fragment they become its arguments).
 * With a [requestCode] the activity is started for a result of the host.
 */
class FragmentNavigator(private val host: Any) {

    /**
     * Kept for every start from this navigator, so a second start reuses the extras already put.
     */
    private val extras = Bundle()
    /**
     * Below 0 means no result is wanted; 0 or more starts for a result.
     */
    var requestCode: Int = -1
    var flags: Int = 0

    /**
     * Any host other than a Fragment or Context throws when a start is tried.
     */
    private val context: Context
        get() = when (host) {
            is Fragment -> host.requireContext()
            is Context -> host
            else -> throw IllegalArgumentException("Cannot start from $host")
        }

    fun putExtra(key: String, value: Any?): FragmentNavigator {
        // A null value removes the key. A type not listed throws, and a value that is both
        // Parcelable and Serializable is stored as Parcelable.
        when (value) {
            null -> extras.remove(key)
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported extra: ${value.javaClass}")
        }
        return this
    }

    fun putExtras(key: String, values: List<String>): FragmentNavigator {
        extras.putStringArrayList(key, ArrayList(values))
        return this
    }

    fun startActivity(clazz: Class<*>, options: Bundle?) {
        val intent = Intent(context, clazz).putExtras(extras)
        if (flags != 0) intent.addFlags(flags)
        // A host that is only a context, such as the application, has no task to start into, so a
        // new task is asked for.
        if (host !is Activity && host !is Fragment) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        when {
            // With a request code the result goes back to the host that started it, fragment or
            // activity.
            requestCode >= 0 && host is Fragment -> host.startActivityForResult(intent, requestCode, options)
            requestCode >= 0 && host is Activity -> host.startActivityForResult(intent, requestCode, options)
            host is Fragment -> host.startActivity(intent, options)
            else -> context.startActivity(intent, options)
        }
    }

    fun startFragment(clazz: Class<out Fragment>) {
        extras.putString(FragmentContainerActivity.EXTRA_FRAGMENT, clazz.name)
        // Fragment starts never pass launch options.
        startActivity(FragmentContainerActivity::class.java, null)
    }

    companion object {
        @JvmStatic
        fun startFragment(navigator: FragmentNavigator, clazz: Class<out Fragment>) = navigator.startFragment(clazz)

        /**
         * Another name for startFragment.
         */
        @JvmStatic
        fun start(navigator: FragmentNavigator, clazz: Class<out Fragment>) = navigator.startFragment(clazz)
    }
}
