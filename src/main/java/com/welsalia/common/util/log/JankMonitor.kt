package com.welsalia.common.util.log

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock
import android.util.Printer
import com.welsalia.common.data.bean.JankLog

/**
 * Watches the main thread through the main looper's message log: a message that keeps it busy for
 * [JANK_FRAMES] frame times or more while a screen is shown holds up the frames, and is saved in
 * [JankLogStore] with the screen in front and the main thread's stack sampled while it was late.
 * [start] it once.
 */
object JankMonitor : Printer, Application.ActivityLifecycleCallbacks {
    private const val JANK_FRAMES = 3f
    private var app: Application? = null
    /**
     * Count of started activities. Janks are saved only while it is above zero, that is, while a
     * screen is shown.
     */
    private var started = 0
    private var dispatchStart = 0L
    private var expectedFrameMs = 1000f / 60
    private var activityName = ""

    /**
     * Written on the watcher thread and read on the main thread.
     */
    @Volatile
    private var lateStack = ""
    private val watcher by lazy { Handler(HandlerThread("jank-watcher").apply { start() }.looper) }
    private val sampleStack = Runnable {
        lateStack = Looper.getMainLooper().thread.stackTrace.joinToString("\n") { "at $it" }
    }

    @JvmStatic
    fun start(application: Application) {
        // Calling again with the same application does nothing. A new application replaces the old
        // registration, and started restarts at 0.
        if (app === application) return
        app?.unregisterActivityLifecycleCallbacks(this)
        app = application
        started = 0
        application.registerActivityLifecycleCallbacks(this)
        // Replaces any other message logger on the main looper.
        Looper.getMainLooper().setMessageLogging(this)
    }

    /** the main looper logs ">>>>> Dispatching ..." before each message and "<<<<< Finished ..." after it */
    override fun println(x: String) {
        if (x.startsWith(">>>>>")) {
            dispatchStart = SystemClock.uptimeMillis()
            lateStack = ""
            // At 60 Hz a frame is about 16.7 ms, so the stack is sampled after 50 ms, and a
            // message lasting 50 ms or more counts as a jank.
            watcher.postDelayed(sampleStack, (expectedFrameMs * JANK_FRAMES).toLong())
        } else if (x.startsWith("<<<<<") && dispatchStart != 0L) {
            watcher.removeCallbacks(sampleStack)
            val durationMs = SystemClock.uptimeMillis() - dispatchStart
            dispatchStart = 0L
            if (started > 0 && durationMs >= expectedFrameMs * JANK_FRAMES) {
                JankLogStore.record(JankLog(System.currentTimeMillis(), activityName, durationMs, expectedFrameMs, lateStack))
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResumed(activity: Activity) {
        activityName = activity.javaClass.name
        // Clamped to at least 1 Hz, so a reported rate of 0 can't give an infinite frame time.
        expectedFrameMs = 1000f / activity.windowManager.defaultDisplay.refreshRate.coerceAtLeast(1f)
    }

    override fun onActivityStarted(activity: Activity) {
        started++
    }

    override fun onActivityStopped(activity: Activity) {
        started--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
