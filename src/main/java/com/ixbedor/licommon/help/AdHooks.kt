package com.ixbedor.licommon.help

import android.view.ViewGroup

/**
 * Where the ad SDKs plug into [DialogHelper]. By default the ad configuration allows no ad:
 * nothing is shown and the callbacks run at once.
 */
object AdHooks {

    /** Shows an interstitial for [owner] (Activity or Fragment) if allowed, then runs the callback. */
    @JvmField
    var interstitial: (owner: Any, then: () -> Unit) -> Unit = { _, then -> then() }

    /** Fills the container with a native ad for [owner] if allowed. */
    @JvmField
    var nativeAd: (owner: Any, container: ViewGroup) -> Unit = { _, _ -> }
}
