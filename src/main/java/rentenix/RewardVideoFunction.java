/*
 * Exposes one rewarded video ad to the mediation bridge as a dispatcher keyed by integer operation
 * codes. Bridge calls are converted from a ValueSet to a SparseArray and routed to applyFunction.
 * Its branches read bid values, forward bid prices and win or loss notices, show the ad on a
 * supplied Activity, check validity, or store a callback handler. There is no separate destroyed
 * flag: destroying nulls rewardAd, and every later branch then falls back to its default result.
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
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import x4.BiddingUtil;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class RewardVideoFunction extends AdnAdapterBaseFunction implements Bridge {

    /**
     * Null doubles as the destroyed state checked by code 40012, which is why the field is not
     * final.
     */
    public RewardVideoAD rewardAd;

    /**
     * Stored by code 40009 and replaced on each such call; nothing in this class invokes it.
     */
    public Function<SparseArray<Object>, Object> handler;

    public RewardVideoFunction(RewardVideoAD rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> valueType) {
        return applyFunction(type, AdnAdapterValueSetBuilder.converToSparseArray(args), valueType);
    }

    @Override
    public <T> T applyFunction(int type, SparseArray<Object> valueSet, Class<T> clazz) {
        // 获取 ECPM
        if (type == 40003) {
            // Defaults to -1, so a destroyed ad reads as -1 rather than the 0 the native express
            // adapter returns.
            int ecpm = -1;
            if(rewardAd != null){
                ecpm = rewardAd.getECPM();
            }
            AdapterHelper.log();
            return (T) Integer.valueOf(ecpm);
        }
        // 设置竞胜
        if (type == 40007) {
            // 设置竞胜价格
            if (rewardAd != null) {
                int price = MediationValueUtil.objectValue(valueSet.get(50007), Integer.class, 0);
                AdapterHelper.log();
                rewardAd.setBidECPM(price);
            }
            return null;
        }
        if (type == 40004) {
            String priceLevel = "";
            if(rewardAd != null){
                priceLevel = rewardAd.getECPMLevel();
            }
            AdapterHelper.log();
            return (T) priceLevel;
        }
        if (type == 40008) {
            // 展示广告
            Activity activity = MediationValueUtil.objectValue(valueSet.get(50008), Activity.class, null);
            if (rewardAd != null) {
                if (activity != null) {
                    activity.toString();
                    AdapterHelper.log();
                    rewardAd.showAD(activity);
                }
            }
            return null;
        }
        if (type == 40009) {
            this.handler = AdnAdapterBridgeWrapper.covertToFunction(
                    MediationValueUtil.objectValue(valueSet.get(50009), Object.class, null)
            );
            return null;
        }
        if (type == 40010) {
            // Returns false rather than null once the ad has been dropped.
            Boolean valid = false;
            if(rewardAd != null){
                valid = rewardAd.isValid();
            }
            AdapterHelper.log();
            return (T) valid;
        }
        if (type == 40011) {
            AdapterHelper.log();
            if (rewardAd != null) {
                // Dropping the reference is the whole teardown. Afterwards code 40003 gives -1,
                // 40004 an empty string, 40010 false, 40012 true and 40015 null.
                rewardAd = null;
            }
            return null;
        }
        if (type == 40012) {
            // 是否已销毁
            Boolean result = rewardAd == null;
            AdapterHelper.log();
            return (T) result;
        }
        if (type == 40013) {
            // The value under key 50007, default 0, is sent as the win notification price. This
            // and the following branches form an else-if chain ending at the final return null.
            int loss = MediationValueUtil.objectValue(valueSet.get(50007), Integer.class, Integer.valueOf(0));
            AdapterHelper.log();
            if (rewardAd != null)
            rewardAd.sendWinNotification(loss);
        } else if (type == 40014) {
            Map<String, Object> mapBiddingFailedNotice = MediationValueUtil.objectValue(valueSet.get(50010), Map.class, null);
            Objects.toString(mapBiddingFailedNotice);
            AdapterHelper.log();
            if (mapBiddingFailedNotice != null) {
                if (rewardAd != null) {
                    // A loss notice is sent only when the map, the ad and a reason above 0 are all
                    // present.
                    int reason = BiddingUtil.parseLossReason(mapBiddingFailedNotice.get("bidding_lose_reason"));
                    if (reason > 0) {
                        rewardAd.sendLossNotification(0, reason, null);
                    }
                }
            }
        } else if (type == 40015) {
            Map map = null;
            if (rewardAd != null) {
                map = rewardAd.getExtraInfo();
            }
            Objects.toString(map);
            AdapterHelper.log();
            return (T) map;
        }
        return null;
    }

    @Override
    public SparseArray<Object> get() {
        return null;
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
