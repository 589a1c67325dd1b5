package app.prefs

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts from a context, a fragment or a dialog fragment, on the main thread. */
object ToastHelper {

    @JvmStatic
    fun show(context: Context?, msg: CharSequence?) {
        // A null context shows nothing.
        val ctx = context ?: return
        // Off the main thread, the call is posted to the main looper and runs again there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(ctx, msg) }
            return
        }
        Toast.makeText(ctx, msg ?: "", Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(fragment: Fragment?, msg: CharSequence?) = show(fragment?.context, msg)
}
