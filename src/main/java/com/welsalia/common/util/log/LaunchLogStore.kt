/*
 * Measures one app launch. start takes wall-clock and uptime starting points and clears earlier
 * stages. Each mark appends a stage with the milliseconds since start. The first activity resumed
 * adds its class name as the last stage and saves the total to a PersistedLog that keeps at most
 * 100 launches.
 */
package com.welsalia.common.util.log

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.welsalia.common.data.bean.LaunchTimeReq

/**
 * The app's start-up times. [start] (first thing in Application.onCreate) measures the launch up
 * to the first screen shown and records it, with each [mark]ed stage in its detail.
 */
object LaunchLogStore {
    private val log = PersistedLog("ahzy_launch_log", LaunchTimeReq::class.java, 100)
    /**
     * Wall-clock time, used only as the timestamp of the saved entry.
     */
    private var startTime = 0L
    /**
     * Base for elapsed; uptime is not moved by changes to the device clock.
     */
    private var startUptime = 0L
    private val stages = StringBuilder()

    private fun elapsed() = SystemClock.uptimeMillis() - startUptime

    @JvmStatic
    fun start(app: Application) {
        startTime = System.currentTimeMillis()
        startUptime = SystemClock.uptimeMillis()
        stages.setLength(0)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // Unregistering first means only the first resumed activity ends the measurement.
                app.unregisterActivityLifecycleCallbacks(this)
                mark(activity.javaClass.simpleName)
                // trim drops the newline after the last stage; e.g. start at uptime 1000 and
                // resume at 1250 gives "MainActivity: 250 ms" and a total of 250.
                record(startTime, elapsed(), stages.toString().trim())
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** notes that the launch reached [stage] now */
    @JvmStatic
    fun mark(stage: String) {
        // Called before start, startUptime is still 0, so the stage shows the whole uptime
        // instead.
        stages.append(stage).append(": ").append(elapsed()).append(" ms\n")
    }

    @JvmStatic
    fun record(launchTime: Long, totalElapsed: Long, detail: String) = log.add(LaunchTimeReq(launchTime, totalElapsed, detail))

    /** newest first */
    @JvmStatic
    fun query(): List<LaunchTimeReq> = log.all().asReversed()

    @JvmStatic
    fun clear() = log.clear()
}
