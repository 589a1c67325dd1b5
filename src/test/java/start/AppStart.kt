/*
 * Launches the app as a user would. It starts an ObjectStore and a RestServer on the machine,
 * points EnvConfig's gate URL, storage endpoint and bucket at them, and opens the launcher
 * activity. It then accepts the splash's dialogs and moves on to home, and goes through login when
 * no account is signed in. Finally it reports the home screen as its current tab, the signed-in
 * nickname, a tree of visible views and a PNG. Each click is followed by settle, so work posted to
 * the main looper runs before the next step reads the UI.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cyvanex.pelrefen.MyApplication
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.module.home_tab.HomeTabActivity
import com.cyvanex.pelrefen.module.splash.RealTabHost
import com.cyvanex.pelrefen.module.splash.RealTabSpec
import com.welsalia.common.CommonHelper
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.net.EnvConfig
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.ObjectStore
import standin.server.RestServer
import java.io.File

/** The start command (README "Start"): the app from its launcher against the stand-in servers, as a user starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class, shadows = [RealTabHost::class, RealTabSpec::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Idles the main looper in 20 ms steps until ms of wall-clock time pass, so replies that other
     * threads post later still get run; the default 300 gives about 15 passes, and even 0 gives
     * one.
     */
    private fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } while (System.currentTimeMillis() < end)
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): ActivityController<Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { settle() }

    @Test
    fun start() {
        val store = ObjectStore().apply { start() }
        val server = RestServer(objects = store).apply { start() }
        EnvConfig.flexGateBaseUrl = server.url
        EnvConfig.ossEndpoint = store.endpoint
        EnvConfig.ossBucket = "disk"
        try {
            // The !! throws if the manifest declares no launcher activity.
            val splash = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).get() as FragmentActivity
            // Clicks tvAgree in each DialogFragment present at this moment, settling after each;
            // requireDialog throws for a fragment without a dialog.
            splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
                it.requireDialog().findViewById<View>(R.id.tvAgree).performClick(); settle()
            }
            // The safe call lets a splash without splashNext pass untouched.
            splash.findViewById<View>(R.id.splashNext)?.performClick(); settle()
            // Robolectric only records the intents an activity starts, so the next screen has to
            // be built here by hand.
            val home = open(shadowOf(splash).nextStartedActivity)
            if (!CommonHelper.isLoggedIn(app)) {
                (home.get() as HomeTabActivity).binding.ivUpload.performClick(); settle()
                // Home is paused and stopped as it would be when covered by login, then restarted
                // once login is destroyed.
                home.pause().stop()
                val login = open(shadowOf(home.get()).nextStartedActivity)
                login.get().findViewById<View>(R.id.ahzy_login_wechat).performClick(); settle()
                login.pause().stop().destroy()
                home.restart().start().resume()
            }
            // Gives home a longer time to receive its server data before it is read.
            settle(2000)
            val tabs = (home.get() as HomeTabActivity).binding.tabhost
            // currentTab counts from 0, so the first of three tabs prints "tab 1 of 3"; with no
            // user, the nickname prints as null.
            println("${home.get().javaClass.simpleName}: tab ${tabs.currentTab + 1} of ${tabs.tabWidget.tabCount}, signed in as ${AhzyGlobalLiveData.oAhzyUserLiveData.value?.nickName}")
            val root = home.get().findViewById<View>(android.R.id.content)
            show(root, 1)
            // A relative path, resolved against the test's working directory.
            val png = File("target/home.png")
            // NATIVE graphics mode makes draw produce real pixels; a root with zero width or
            // height makes createBitmap throw.
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
                .compress(Bitmap.CompressFormat.PNG, 100, png.outputStream())
            println("saved ${png.absolutePath}")
        } finally {
            server.stop()
            store.stop()
        }
    }

    /**
     * Hidden subtrees are skipped whole; views with neither id nor text are not printed, but their
     * children are still walked one level deeper.
     */
    private fun show(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        // NO_ID and other non-positive ids are skipped, and runCatching drops ids that have no
        // resource name.
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotBlank() }
        if (id != null || text != null) println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) show(v.getChildAt(i), depth + 1)
    }
}
