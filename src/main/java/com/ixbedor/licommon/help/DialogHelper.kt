package com.ixbedor.licommon.help

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.cyvanex.pelrefen.module.mine.vip.VipFragment
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.util.AccountUtil
import com.welsalia.common.util.SharedStore

/**
 * The licommon hooks that pages call around their actions; [owner] is the calling Activity,
 * Fragment or dialog. Ads go through [AdHooks]; the account gates run their block only once the
 * account passes.
 */
object DialogHelper {

    /**
     * These pass-through hooks run block at once, on the caller's thread.
     */
    @JvmStatic
    fun show(owner: Any, block: () -> Unit) = block()

    @JvmStatic
    fun showDialog(owner: Any, block: () -> Unit) = block()

    @JvmStatic
    fun runAction(owner: Any, block: () -> Unit) = block()

    @JvmStatic
    fun runWith(owner: Any, block: () -> Unit) = block()

    @JvmStatic
    fun runAfterDialog(owner: Any, block: () -> Unit) = block()

    @JvmStatic
    fun handle(owner: Any, block: () -> Unit) = block()

    @JvmStatic
    fun attach(owner: Any, block: () -> Unit) = block()

    @JvmStatic
    fun configure(owner: Any, block: () -> Unit) = block()

    /** Runs [block] on the main thread after the current work. */
    @JvmStatic
    fun post(owner: Any, block: () -> Unit) {
        // Posting from any thread runs block later on the main thread.
        Handler(Looper.getMainLooper()).post(block)
    }

    /** An interstitial ad where the ad configuration allows it, then [block]. */
    @JvmStatic
    fun showAd(owner: Any, block: () -> Unit) = AdHooks.interstitial(owner, block)

    /** A reward video where the ad configuration allows it; [onReward] runs when it rewards. */
    @JvmStatic
    fun showRewardVideo(owner: Any, onReward: () -> Unit) = AdHooks.rewardVideo(owner, onReward)

    @JvmStatic
    fun loadNativeAd(owner: Any, container: ViewGroup) = AdHooks.nativeAd(owner, container)

    /**
     * This does the same as loadNativeAd: it loads the ad and fills the container.
     */
    @JvmStatic
    fun showNativeAd(owner: Any, container: ViewGroup) = AdHooks.nativeAd(owner, container)

    /** Opens the VIP purchase page; [onVip] runs when the user is back and is VIP. */
    @JvmStatic
    fun showVipDialog(owner: Any, onVip: () -> Unit) {
        openVipPage(owner)
        // VIP is checked on return, so a purchase made on the page counts.
        afterReturn(owner) { if (AccountUtil.isVip()) onVip() }
    }

    /** Opens the VIP purchase page; [block] runs when the user is back and may download. */
    @JvmStatic
    fun runAfterConfirm(owner: Any, block: () -> Unit) {
        openVipPage(owner)
        afterReturn(owner) { if (SharedStore.hasDownloadAccess()) block() }
    }

    /** Runs [block] only for an account with a bound phone number. */
    @JvmStatic
    fun runGuarded(owner: Any, block: () -> Unit) {
        // Without a bound number nothing runs and the caller is not told.
        if (AccountUtil.isMobileBound()) block()
    }

    private fun openVipPage(owner: Any) {
        // A dialog opens the page through its activity; any other owner is used as given.
        val host = (owner as? DialogFragment)?.requireActivity() ?: owner
        FragmentNavigator.startFragment(FragmentNavigator(host), VipFragment::class.java)
    }

    /** Runs [block] once [owner] is resumed again after having been paused. */
    private fun afterReturn(owner: Any, block: () -> Unit) {
        // An owner without a lifecycle never runs block.
        val lifecycle = (owner as? LifecycleOwner)?.lifecycle ?: return
        lifecycle.addObserver(object : LifecycleEventObserver {
            private var left = false
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> left = true
                    // Only a resume after a pause counts, so block does not fire before the user
                    // has left the owner.
                    Lifecycle.Event.ON_RESUME -> if (left) {
                        lifecycle.removeObserver(this)
                        block()
                    }
                    // Destroy removes the watch without running block.
                    Lifecycle.Event.ON_DESTROY -> lifecycle.removeObserver(this)
                    else -> Unit
                }
            }
        })
    }
}
