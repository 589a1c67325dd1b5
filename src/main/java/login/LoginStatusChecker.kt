package login

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/** Tells whether the user may use a member feature. */
interface LoginStatusChecker {
    /**
     * The answer comes back through [onResult], not as a return value.
     */
    fun checkLoginStatus(activity: FragmentActivity, owner: LifecycleOwner, onResult: (Boolean) -> Unit)
}
