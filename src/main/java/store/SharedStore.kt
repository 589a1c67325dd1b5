/*
 * Static, Java-callable entry points that look up the login services in the global Koin container
 * on every call and forward the arguments unchanged.
 */
package store

import androidx.fragment.app.FragmentActivity
import com.cyvanex.pelrefen.module.base.MYBaseFragment
import login.LoginNavigator
import login.LoginStatusChecker
import org.koin.java.KoinJavaComponent

/** The screens' way to the login gates registered in Koin. */
object SharedStore {

    /**
     * Resolves LoginNavigator on each call; this throws unless Koin is started with
     * loginAuthModule loaded.
     */
    @JvmStatic
    fun requestLogin(activity: FragmentActivity, fragment: MYBaseFragment<*, *>, onLoggedIn: () -> Unit) =
        KoinJavaComponent.get(LoginNavigator::class.java).requireLogin(activity, fragment, onLoggedIn)

    /**
     * The fragment also serves as the LifecycleOwner argument of checkLoginStatus.
     */
    @JvmStatic
    fun requestAccess(activity: FragmentActivity, fragment: MYBaseFragment<*, *>, onResult: (Boolean) -> Unit) =
        KoinJavaComponent.get(LoginStatusChecker::class.java).checkLoginStatus(activity, fragment, onResult)
}
