/*
 * Loads and shows three kinds of ads through the ad SDK, each kind keyed by a unit-id field that
 * can be set from outside; an empty id skips that kind of ad. Each kind creates its ad object with
 * a listener that records every event to the ad log and drives the next step. The interstitial and
 * the reward video show themselves once loaded, and the native ad is placed into the given
 * container.
 */
package com.ixbedor.licommon.help

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.welsalia.common.util.log.AdEventLogStore

/**
 * Where [DialogHelper] shows ads, through the ad SDK. The ad configuration gives a unit id per kind;
 * a kind without one shows no ad (the interstitial's callback then runs at once). Every ad event
 * goes to the ad log.
 */
object AdHooks {

    @JvmField
    var interstitialPosId = ""

    @JvmField
    var nativePosId = ""

    @JvmField
    var rewardPosId = ""

    /**
     * Only an Activity, or a Fragment's current activity, can host the full-screen ads. Any other
     * owner, or a detached fragment, gives null.
     */
    private fun activityOf(owner: Any): Activity? = when (owner) {
        is Activity -> owner
        is Fragment -> owner.activity
        else -> null
    }

    /** an interstitial for [owner] where the configuration has one, then [then] once it is closed or failed */
    fun interstitial(owner: Any, then: () -> Unit) {
        val activity = activityOf(owner)
        // Without an ad the follow-up runs at once, so callers still get their block when no ad
        // can show.
        if (interstitialPosId.isEmpty() || activity == null) return then()
        val posId = interstitialPosId
        // lateinit lets the listener, which is created inside the constructor call, refer to the
        // ad it belongs to so it can show it once the ad is received.
        lateinit var ad: UnifiedInterstitialAD
        ad = UnifiedInterstitialAD(activity, posId, object : UnifiedInterstitialADListener {
            override fun onADReceive() = record("interstitial", posId, "loaded").also { ad.show(activity) }
            override fun onNoAD(error: AdError) = record("interstitial", posId, "failed", error.errorMsg).also { then() }
            override fun onADOpened() = record("interstitial", posId, "opened")
            override fun onADExposure() = record("interstitial", posId, "shown")
            override fun onADClicked() = record("interstitial", posId, "clicked")
            // The follow-up runs after the ad closes, or on a load failure instead, so the
            // caller's action waits until the ad is gone.
            override fun onADClosed() = record("interstitial", posId, "closed").also { then() }
        })
        ad.loadAD()
    }

    /** fills [container] with a native ad where the configuration has one */
    fun nativeAd(owner: Any, container: ViewGroup) {
        // Unlike the interstitial, the native path needs no activity; the ad is created from the
        // container's context.
        if (nativePosId.isEmpty()) return
        val posId = nativePosId
        NativeExpressAD(container.context, posId, object : NativeExpressAD.NativeExpressADListener {
            override fun onADLoaded(views: List<NativeExpressADView>) {
                record("native", posId, "loaded")
                // loadAD(1) asks for one ad. Only the first returned view is used, and it replaces
                // whatever the container held.
                val view = views.firstOrNull() ?: return
                container.removeAllViews()
                container.addView(view)
                view.render()
            }
            override fun onNoAD(error: AdError) = record("native", posId, "failed", error.errorMsg)
            override fun onRenderSuccess(view: NativeExpressADView) = record("native", posId, "rendered")
            override fun onRenderFail(view: NativeExpressADView) = record("native", posId, "render failed")
            override fun onADExposure(view: NativeExpressADView) = record("native", posId, "shown")
            override fun onADClicked(view: NativeExpressADView) = record("native", posId, "clicked")
            override fun onADClosed(view: NativeExpressADView) = record("native", posId, "closed").also { container.removeView(view) }
        }).loadAD(1)
    }

    /** a reward video for [owner] where the configuration has one; [onReward] runs when it rewards */
    fun rewardVideo(owner: Any, onReward: () -> Unit) {
        // With no host activity or no unit id, a reward video does nothing, so onReward never
        // runs.
        val activity = activityOf(owner) ?: return
        if (rewardPosId.isEmpty()) return
        val posId = rewardPosId
        lateinit var ad: RewardVideoAD
        ad = RewardVideoAD(activity, posId, object : RewardVideoADListener {
            override fun onADLoad() = record("reward", posId, "loaded").also { ad.showAD(activity) }
            override fun onVideoCached() = record("reward", posId, "cached")
            override fun onADShow() = record("reward", posId, "shown")
            override fun onADExpose() = record("reward", posId, "exposed")
            // Only the reward event runs onReward. Close and error are only logged, so a skipped
            // or failed video grants nothing.
            override fun onReward(rewardInfo: Map<String, Any>) = record("reward", posId, "rewarded").also { onReward() }
            override fun onADClick() = record("reward", posId, "clicked")
            override fun onVideoComplete() = record("reward", posId, "completed")
            override fun onADClose() = record("reward", posId, "closed")
            override fun onError(error: AdError) = record("reward", posId, "failed", error.errorMsg)
        })
        ad.loadAD()
    }

    private fun record(type: String, posId: String, event: String, message: String? = null) {
        AdEventLogStore.record(type, posId, event, message)
    }
}
