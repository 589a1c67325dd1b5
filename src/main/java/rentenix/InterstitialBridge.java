/*
 * Adapts one UnifiedInterstitialAD to the mediation Bridge protocol. call converts the ValueSet to
 * a SparseArray, and applyFunction dispatches on the integer code to read bidding data, show the
 * ad with show(activity), store the event callback, report a win or loss, or destroy the ad.
 * Destroying clears the ad field. Every later ad-dependent request then falls back to a default
 * (-1 eCPM, empty level, false validity, null extra info, pattern type 0), and code 40012 reports
 * true. The callback field is only stored here; nothing in this class invokes it.
 */
package rentenix;

import android.app.Activity;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import x4.BiddingUtil;

/**
 * Bridge for a unified interstitial ad shown as a regular (non full-screen) interstitial.
 */
public final class InterstitialBridge extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Overwritten on every 40009 request with the function built from argument 50009.
     */
    public Function<SparseArray<Object>, Object> callback;
    /**
     * Becomes null after code 40011; each branch checks it before use, so requests after
     * destruction do not throw.
     */
    public UnifiedInterstitialAD ad;

    @Override
    public final <T> T applyFunction(int n, SparseArray<Object> sparseArray, Class<T> cls) {
        // The eCPM falls back to -1 once the ad is destroyed, which keeps it distinct from a real
        // price of 0.
        if (n == 40003) {
            LiteAbstractAD ad = this.ad;
            int ecpm = ad != null ? ad.getECPM() : -1;
            AdapterHelper.log();
            return (T) Integer.valueOf(ecpm);
        }
        if (n == 40004) {
            LiteAbstractAD ad = this.ad;
            String ecpmLevel = ad != null ? ad.getECPMLevel() : "";
            AdapterHelper.log();
            return (T) ecpmLevel;
        }
        Map extraInfo = null;
        if (n == 40008) {
            // Nothing is shown, and null is returned, when objectValue yields null for argument
            // 50008 or the ad has been destroyed.
            Activity activity = MediationValueUtil.objectValue(sparseArray.get(50008), Activity.class, null);
            if (this.ad != null && activity != null) {
                activity.toString();
                AdapterHelper.log();
                this.ad.show(activity);
            }
        } else if (n == 40009) {
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(sparseArray.get(50009), Object.class, null));
        } else {
            if (n == 40010) {
                LiteAbstractAD ad = this.ad;
                // A destroyed ad reports false instead of failing.
                Boolean valid = ad != null ? ad.isValid() : false;
                AdapterHelper.log();
                return (T) valid;
            }
            if (n == 40011) {
                AdapterHelper.log();
                UnifiedInterstitialAD ad = this.ad;
                // Destroying and then nulling the field makes repeated 40011 requests no-ops and
                // lets 40012 see the ad as gone.
                if (ad != null) {
                    ad.destroy();
                    this.ad = null;
                }
            } else {
                if (n == 40012) {
                    Boolean destroyed = this.ad == null;
                    AdapterHelper.log();
                    return (T) destroyed;
                }
                if (n == 40013) {
                    // The win price is taken from argument 50007, with 0 as objectValue's default,
                    // and is passed on unchanged.
                    int winPrice = MediationValueUtil.objectValue(sparseArray.get(50007), Integer.class, 0).intValue();
                    AdapterHelper.log();
                    LiteAbstractAD ad = this.ad;
                    if (ad != null) {
                        ad.sendWinNotification(winPrice);
                    }
                } else if (n == 40014) {
                    Map lossInfo = MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
                    Objects.toString(lossInfo);
                    AdapterHelper.log();
                    if (lossInfo != null && this.ad != null) {
                        // The reason comes from the "bidding_lose_reason" entry of the map in
                        // argument 50010. A loss is sent only when BiddingUtil returns a positive
                        // value, always with price 0 and a null third argument.
                        int reason = BiddingUtil.parseLossReason(lossInfo.get("bidding_lose_reason"));
                        if (reason > 0) {
                            this.ad.sendLossNotification(0, reason, null);
                        }
                    }
                } else {
                    if (n == 40015) {
                        LiteAbstractAD ad = this.ad;
                        if (ad != null) {
                            // Stays null when the ad has been destroyed, so 40015 then returns
                            // null.
                            extraInfo = ad.getExtraInfo();
                        }
                        Objects.toString(extraInfo);
                        AdapterHelper.log();
                        return (T) extraInfo;
                    }
                    if (n == 40021) {
                        UnifiedInterstitialAD ad = this.ad;
                        // Pattern type 0 is reported once the ad has been destroyed.
                        int patternType = ad != null ? ad.getAdPatternType() : 0;
                        AdapterHelper.log();
                        return (T) Integer.valueOf(patternType);
                    }
                }
            }
        }
        // Action codes (40008, 40009, 40011, 40013, 40014) and unrecognised codes all end here
        // with null.
        return null;
    }

    /**
     * The bridge releases this ad itself when code 40011 arrives.
     */
    public InterstitialBridge(UnifiedInterstitialAD ad) {
        this.ad = ad;
    }

    /**
     * Converts the ValueSet once and delegates, so all request handling lives in applyFunction.
     */
    @Override
    public <T> T call(int n, ValueSet valueSet, Class<T> cls) {
        return applyFunction(n, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), cls);
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
