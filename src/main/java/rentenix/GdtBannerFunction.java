/*
 * Exposes a banner view to a mediation bridge. call converts the incoming ValueSet to a
 * SparseArray and hands it to applyFunction, which picks an action by integer code. The codes read
 * the view's validity, eCPM, eCPM level or extra info, send win or loss notifications, destroy the
 * view, or return the view itself. One code stores a callback taken from key 50009, which the
 * listener later uses to report ad events. get and values return null, and so do unknown codes.
 */
package rentenix;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.banner2.UnifiedBannerView;
import x4.BiddingUtil;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class GdtBannerFunction extends AdnAdapterBaseFunction implements Bridge {
    public final UnifiedBannerView bannerView;
    public Function<SparseArray<Object>, Object> callback;

    public GdtBannerFunction(UnifiedBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        return applyFunction(code, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), cls);
    }

    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final <T> T applyFunction(int code, SparseArray<Object> sparseArray, Class<T> clazz) {
        // Every branch except the view-return and callback ones checks this field for null, so a
        // holder built with a null view answers with defaults: false, -1, an empty string, or
        // null.
        UnifiedBannerView bannerView = this.bannerView;
        if (code == 40035) {
            return (T) bannerView;
        } else if (code == 40010) {
            boolean valid = false;
            if (bannerView != null) {
                valid = bannerView.isValid();
            }
            AdapterHelper.log();
            return (T) Boolean.valueOf(valid);
        } else if (code == 40011) {
            AdapterHelper.log();
            if (bannerView == null) {
                return null;
            }
            bannerView.destroy();
            return null;
        } else if (code == 40013) {
            // The price comes from key 50007, with 0 passed as the fallback value.
            int price = MediationValueUtil.objectValue(sparseArray.get(50007), Integer.class, 0);
            AdapterHelper.log();
            if (bannerView == null) {
                return null;
            }
            bannerView.sendWinNotification(price);
            return null;
        } else if (code == 40014) {
            Map map = (Map) MediationValueUtil.objectValue(sparseArray.get(50010), Map.class, null);
            Objects.toString(map);
            AdapterHelper.log();
            if (map == null || bannerView == null) {
                return null;
            }
            int lossReason = BiddingUtil.parseLossReason(map.get("bidding_lose_reason"));
            // Only a positive parsed reason is reported. In that call, 0 is the first argument and
            // null is the third.
            if (lossReason <= 0) {
                return null;
            }
            bannerView.sendLossNotification(0, lossReason, null);
            return null;
        } else if (code == 40009) {
            // This replaces any earlier callback. The listener reads this field on click, close,
            // exposure and leave events, and it sends nothing while the field is null.
            this.callback = AdnAdapterBridgeWrapper.covertToFunction(MediationValueUtil.objectValue(sparseArray.get(50009), Object.class, null));
            return null;
        } else if (code == 40015) {
            Map<String, Object> map2;
            if (bannerView == null) {
                map2 = null;
            } else {
                map2 = bannerView.getExtraInfo();
            }
            Objects.toString(map2);
            AdapterHelper.log();
            return (T) map2;
        } else if (code == 40003) {
            // -1 is what the caller gets when there is no view.
            int ecpm = -1;
            if (bannerView != null) {
                ecpm = bannerView.getECPM();
            }
            AdapterHelper.log();
            return (T) Integer.valueOf(ecpm);
        } else if (code != 40004) {
            return null;
        } else {
            // An empty string is returned when there is no view.
            String ecpmLevel = "";
            if (bannerView != null) {
                ecpmLevel = bannerView.getECPMLevel();
            }
            AdapterHelper.log();
            return (T) ecpmLevel;
        }
    }
}
