package login

import androidx.fragment.app.FragmentActivity
import com.cyvanex.pelrefen.module.base.MYBaseFragment

/** Runs an action for a signed-in user, opening the sign-in page first when nobody is signed in. */
interface LoginNavigator {
    /**
     * [onLoggedIn] is meant to run only once a user is signed in.
     */
    fun requireLogin(activity: FragmentActivity, fragment: MYBaseFragment<*, *>, onLoggedIn: () -> Unit)
}
