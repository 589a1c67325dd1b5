// Stand-in for the GDT (Tencent ads) SDK's UnifiedInterstitialAD: loads from its GDTAdSdk slot, shows
// as a dialog (show: a popup, showFullScreenAD: full screen). A video ad plays for the slot's
// videoMillis, then reports completion and, to a reward listener, the reward; closing it before that
// gives none. Showing an ad that may not show reports the error (also as a video error).
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.listeners.ADRewardListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private final Runnable videoDone = () -> {
        if (mediaListener != null) {
            mediaListener.onVideoComplete();
        }
        if (rewardListener != null) {
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString());
            rewardListener.onReward(reward);
        }
    };

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAD() {
        post(() -> {
            AdError error = serve();
            if (error == null) {
                listener.onADReceive();
            } else {
                listener.onNoAD(error);
            }
        }, 0);
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setRewardListener(ADRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void show(Activity activity) {
        open(activity, false);
    }

    public void showFullScreenAD(Activity activity) {
        open(activity, true);
    }

    private void open(Activity activity, boolean fullScreen) {
        boolean video = isVideo() && mediaListener != null;
        AdError error = markShown();
        if (error != null) {
            if (video) {
                mediaListener.onVideoError(error);
            }
            listener.onNoAD(error);
            return;
        }
        showDialog(activity, fullScreen, listener::onADClicked, () -> {
            cancel(videoDone);
            listener.onADClosed();
        });
        listener.onADOpened();
        listener.onADExposure();
        if (video) {
            mediaListener.onVideoInit();
            mediaListener.onVideoLoading();
            mediaListener.onVideoReady(getVideoDuration());
            mediaListener.onVideoStart();
        }
        if (isVideo()) {
            post(videoDone, getVideoDuration());
        }
    }
}
