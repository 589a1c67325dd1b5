/*
 * Adapts one UnifiedInterstitialAD shown full screen to the mediation Bridge protocol. call
 * converts the ValueSet to a SparseArray, and applyFunction dispatches on the integer code. Codes
 * 40022 and 40023 attach listeners that relay video completion, video errors and rewards through
 * the callback stored by 40009. Those listeners read the callback at event time, so 40009 may come
 * before or after them, but events are dropped while it is null. The remaining codes mirror the
 * plain interstitial bridge. The difference is that every non-returning branch falls through to a
 * shared return of extraInfo.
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
 * Bridge for a full-screen unified interstitial ad, including video and reward listeners.
 */
public final class InterstitialVideoBridge extends AdnAdapterBaseFunction implements Bridge {
    /**
     * Shared with the listeners created by codes 40022 and 40023, which read it on each event.
     */
    public Function<SparseArray<Object>, Object> callback;
    /**
     * Becomes null after code 40011, which turns every ad-dependent request into its default and
     * makes 40022 and 40023 attach nothing.
     */
    public UnifiedInterstitialAD ad;

    @Override
    public final <T> T applyFunction(int n, SparseArray<Object> sparseArray, Class<T> cls) {
        if (n == 40003) {
            LiteAbstractAD ad = this.ad;
            // The eCPM falls back to -1 once the ad is destroyed, which keeps it distinct from a
            // real price of 0.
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
        // Checked before the action codes, with the same default of 0 when the ad is gone.
        if (n == 40021) {
            UnifiedInterstitialAD ad = this.ad;
            int patternType = ad != null ? ad.getAdPatternType() : 0;
            AdapterHelper.log();
            return (T) Integer.valueOf(patternType);
        }
        Map extraInfo = null;
        if (n == 40022) {
            AdapterHelper.log();
            UnifiedInterstitialAD ad = this.ad;
            if (ad != null) {
                // A fresh listener bound to this bridge is created on each 40022 request.
                ad.setMediaListener(new InterstitialVideoListener(this));
            }
        } else if (n == 40023) {
            AdapterHelper.log();
            UnifiedInterstitialAD ad = this.ad;
            if (ad != null) {
                // A fresh reward listener is created on each 40023 request, so rewards reach the
                // same callback as video events.
                ad.setRewardListener(new InterstitialRewardListener(this));
            }
        } else if (n == 40008) {
            Activity activity = MediationValueUtil.objectValue(sparseArray.get(50008), Activity.class, null);
            if (this.ad != null && activity != null) {
                activity.toString();
                AdapterHelper.log();
                // Uses the full-screen show, and nothing happens if objectValue yields no Activity
                // for argument 50008 or the ad is destroyed.
                this.ad.showFullScreenAD(activity);
            }
        } else if (n == 40009) {
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(sparseArray.get(50009), Object.class, null));
        } else {
            if (n == 40010) {
                LiteAbstractAD ad = this.ad;
                Boolean valid = ad != null ? ad.isValid() : false;
                AdapterHelper.log();
                return (T) valid;
            }
            if (n == 40011) {
                AdapterHelper.log();
                UnifiedInterstitialAD ad = this.ad;
                if (ad != null) {
                    // Destroying and then nulling the field makes repeated 40011 requests no-ops
                    // and lets 40012 report true.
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
                    // The win price is taken from argument 50007, with 0 as objectValue's default.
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
                        // A loss is reported only for a positive reason parsed from
                        // "bidding_lose_reason", always with price 0.
                        int reason = BiddingUtil.parseLossReason(lossInfo.get("bidding_lose_reason"));
                        if (reason > 0) {
                            this.ad.sendLossNotification(0, reason, null);
                        }
                    }
                } else if (n == 40015) {
                    LiteAbstractAD ad = this.ad;
                    if (ad != null) {
                        extraInfo = ad.getExtraInfo();
                    }
                    Objects.toString(extraInfo);
                    AdapterHelper.log();
                }
            }
        }
        // This single exit serves action and unrecognised codes. extraInfo stays null unless 40015
        // filled it, so 40015 returns the extra info map and every other code arriving here
        // returns null.
        return (T) extraInfo;
    }

    public InterstitialVideoBridge(UnifiedInterstitialAD ad) {
        this.ad = ad;
    }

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
