// Stand-in for the GDT (Tencent ads) SDK's RewardVideoAD: loads from its GDTAdSdk slot, shows full
// screen as a dialog; the video plays for the slot's videoMillis, then completes and rewards. Closing
// before that gives no reward. Showing an ad that may not show reports the error.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD extends LiteAbstractAD {
    private final RewardVideoADListener listener;
    private final Runnable videoDone;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        super(posId);
        this.listener = listener;
        videoDone = () -> {
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString());
            listener.onReward(reward);
        };
    }

    public void loadAD() {
        post(() -> {
            AdError error = serve();
            if (error != null) {
                listener.onError(error);
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        }, 0);
    }

    public void showAD(Activity activity) {
        AdError error = markShown();
        if (error != null) {
            listener.onError(error);
            return;
        }
        showDialog(activity, true, listener::onADClick, () -> {
            cancel(videoDone);
            listener.onADClose();
        });
        listener.onADShow();
        listener.onADExpose();
        post(videoDone, getVideoDuration());
    }
}
