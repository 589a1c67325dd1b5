/*
 * Exposes one native express ad view to the mediation bridge as a dispatcher keyed by integer
 * operation codes. Calls arriving through call are converted from a ValueSet to a SparseArray and
 * routed to applyFunction. Its branches read bid and content values from the view's bound AdData,
 * pass bid prices and win or loss notices to the view, render it, or tear it down. A handler
 * stored by code 40009 is shared with the NativeVideoListener attached by code 40022, which pushes
 * video events through it. Destroying sets a volatile flag, removes the view from the manager's
 * adViews map and destroys the view.
 */
package rentenix;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.LADI;

import x4.BiddingUtil;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class NativeExpressFunction extends AdnAdapterBaseFunction implements Bridge {

    public final NativeExpressAdManager manager;
    public final NativeExpressADView adView;
    /**
     * Set to true by code 40011 and reported by code 40012; volatile so a query made on another
     * thread sees the update.
     */
    public volatile boolean destroyed = false;

    /**
     * Stays null until code 40009 stores a callback; NativeVideoListener reads it at each video
     * event, so earlier events are not delivered.
     */
    public Function<SparseArray<Object>, Object> handler;

    public NativeExpressFunction(NativeExpressAdManager manager, NativeExpressADView adView) {
        this.manager = manager;
        this.adView = adView;
    }

    @Override
    public <T> T call(int type, ValueSet args, Class<T> valueType) {
        // Both bridge entry points end in applyFunction, so each operation code is handled in one
        // place.
        return applyFunction(type, AdnAdapterValueSetBuilder.converToSparseArray(args), valueType);
    }

    @Override
    public <T> T applyFunction(int type, SparseArray<Object> valueSet, Class<T> clazz) {
        // Branches cast their result to T without consulting clazz, so the caller must ask for the
        // type that branch produces (Integer, String, Boolean, Map or the view), or the cast fails
        // where the result is used.
        if (type == 40022) {
            // 设置视频监听
            AdapterHelper.log();
            if (adView != null) {
                // The new listener keeps a reference to this object so it can reach handler when a
                // video event fires.
                adView.setMediaListener(new NativeVideoListener(this));
            }
            return null;
        } else if (type == 40004) {
            // 价格等级
            String result = "";
            // Each getter falls back to its initial value when there is no view or no bound data;
            // for example, with getBoundData returning null, code 40003 yields 0 and code 40021
            // yields 4.
            if (adView != null) {
                AdData adData = adView.getBoundData();
                if (adData != null) {
                    result = adData.getECPMLevel();
                }
            }
            AdapterHelper.log();
            return (T) result;
        } else if (type == 40003) {
            int ecpm = 0;
            if (adView != null) {
                AdData adData = adView.getBoundData();
                if (adData != null) {
                    ecpm = adData.getECPM();
                }
            }
            AdapterHelper.log();
            return (T) Integer.valueOf(ecpm);
        } else if (type == 40032) {
            String title = "";
            if (adView != null) {
                AdData adData = adView.getBoundData();
                if (adData != null) {
                    title = adData.getTitle();
                }
            }
            AdapterHelper.log();
            return (T) title;
        } else if (type == 40033) {
            String desc = "";
            if (adView != null) {
                AdData adData = adView.getBoundData();
                if (adData != null) {
                    desc = adData.getDesc();
                }
            }
            AdapterHelper.log();
            return (T) desc;
        } else if (type == 40021) {
            int patternType = 4;
            if (adView != null) {
                AdData adData = adView.getBoundData();
                if (adData != null) {
                    patternType = adData.getAdPatternType();
                }
            }
            AdapterHelper.log();
            return (T) Integer.valueOf(patternType);
        } else if (type == 40007) {
            // 设置竞胜价格
            if (adView != null) {
                // The price comes from key 50007, defaulting to 0 when absent, and is only read
                // when a view exists.
                int price = MediationValueUtil.objectValue(valueSet.get(50007), Integer.class, Integer.valueOf(0));
                AdapterHelper.log();
                adView.setBidECPM(price);
            }
            return null;
        } else if (type == 40012) {
            // 是否已销毁
            Boolean valid = destroyed;
            AdapterHelper.log();
            return (T) valid;
        } else if (type == 40034) {
            AdapterHelper.log();
            if (adView != null) {
                adView.render();
            }
            return null;
        } else if (type == 40009) {
            // Each call replaces the previous handler with the object under key 50009 wrapped as a
            // Function.
            this.handler = AdnAdapterBridgeWrapper.covertToFunction(
                    MediationValueUtil.objectValue(valueSet.get(50009), Object.class, null)
            );
            return null;
        } else if (type == 40011) {
            // 销毁
            AdapterHelper.log();
            // The flag is set before any cleanup so code 40012 reports destroyed even if a later
            // step throws.
            destroyed = true;
            if (manager != null) {
                // Removing the view as a key keeps the manager from holding a view that is about
                // to be destroyed.
                ConcurrentHashMap adViews = manager.adViews;
                if (adViews != null) {
                    adViews.remove(adView);
                }
            }
            if (adView != null) {
                adView.destroy();
            }
            return null;
        } else if (type == 40035) {
            Objects.toString(adView);
            AdapterHelper.log();
            return (T) adView;
        } else if (type == 40015) {
            // 额外信息
            Map<String, Object> map = null;
            if (adView != null) {
                map = ((LADI) adView).getExtraInfo();
            }
            Objects.toString(map);
            AdapterHelper.log();
            return (T) map;
        } else if (type == 40013) {
            // 竞胜通知
            int cpm = MediationValueUtil.objectValue(valueSet.get(50007), Integer.class, Integer.valueOf(0));
            AdapterHelper.log();
            if (adView != null) {
                adView.sendWinNotification(cpm);
            }
        } else if (type == 40014) {
            // 竞败通知
            Map<String, Object> mapBiddingFailedNotice = MediationValueUtil.objectValue(valueSet.get(50010), Map.class, null);
            Objects.toString(mapBiddingFailedNotice);
            AdapterHelper.log();
            if (mapBiddingFailedNotice != null) {
                if (adView != null) {
                    // Only a parsed reason above 0 is reported, with 0 as the price and null as
                    // the third argument; a missing map, missing view or reason of 0 or below
                    // sends nothing.
                    int reason = BiddingUtil.parseLossReason(mapBiddingFailedNotice.get("bidding_lose_reason"));
                    if (reason > 0) {
                        adView.sendLossNotification(0, reason, null);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Neither accessor exposes state; both return null.
     */
    @Override
    public SparseArray<Object> get() {
        return null;
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
