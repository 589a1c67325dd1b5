/*
 * Forwards reward events from the full-screen interstitial to its owning InterstitialVideoBridge's
 * callback, sending event 60007 with the reward map under key 50010. Nothing is sent while the
 * bridge has no callback.
 */
package rentenix;

import android.util.SparseArray;

import com.qq.e.comm.listeners.ADRewardListener;

import java.util.Map;
import java.util.Objects;

public final class InterstitialRewardListener implements ADRewardListener {
    public final InterstitialVideoBridge owner;

    @Override
    public final void onReward(Map<String, Object> rewardInfo) {
        Objects.toString(rewardInfo);
        AdapterHelper.log();
        InterstitialVideoBridge owner = this.owner;
        // The callback is read when the reward arrives, so one registered after this listener was
        // attached is still used.
        if (owner.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            // The event header is written first, then the reward map is added as received, even if
            // it is null.
            AdapterHelper.putEvent(60007, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50010, rewardInfo);
            owner.callback.apply(sparseArray);
        }
    }

    public InterstitialRewardListener(InterstitialVideoBridge interstitialBridge) {
        this.owner = interstitialBridge;
    }
}
