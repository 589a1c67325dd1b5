/*
 * Relays the full-screen interstitial's video callbacks to the owning InterstitialVideoBridge.
 * Completion becomes event 60005, and an error becomes event 60010 with the AdError wrapped in an
 * AdErrorHolder under key 50006. Both handlers read the bridge's callback at event time and drop
 * the event when none is set.
 */
package rentenix;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class InterstitialVideoListener implements UnifiedInterstitialMediaListener {
    public final InterstitialVideoBridge owner;

    @Override
    public final void onVideoComplete() {
        AdapterHelper.log();
        InterstitialVideoBridge owner = this.owner;
        if (owner.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            // Uses putEvent for the event header, while onVideoError writes the same two header
            // keys directly.
            AdapterHelper.putEvent(60005, sparseArray, -99999987, -99999985, Void.class);
            owner.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onVideoError(AdError adError) {
        Objects.toString(adError);
        AdapterHelper.log();
        InterstitialVideoBridge owner = this.owner;
        if (owner.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60010);
            sparseArray.put(-99999985, Void.class);
            // Wrapping lets the receiver query the error through AdErrorHolder codes 40005 and
            // 40006, where a null AdError reads as 0 and an empty string.
            sparseArray.put(50006, new AdErrorHolder(adError));
            owner.callback.apply(sparseArray);
        }
    }

    public InterstitialVideoListener(InterstitialVideoBridge interstitialBridge) {
        this.owner = interstitialBridge;
    }

    /**
     * The remaining lifecycle callbacks are no-ops and send nothing to the callback.
     */
    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoPageClose() {
    }

    @Override
    public final void onVideoPageOpen() {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoReady(long videoDuration) {
    }

    @Override
    public final void onVideoStart() {
    }
}
