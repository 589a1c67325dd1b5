// Stand-in for the GDT (Tencent ads) SDK's UnifiedBannerView: loads from its GDTAdSdk slot; once
// loaded and in a window it is exposed (once). A click on it is a click that leaves the app; its
// close view (child 0) closes it. getBoundData() (a stand-in addition) gives the served ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout implements LADI {
    private final LiteAbstractAD ad;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.ad = new LiteAbstractAD(posId);
        this.listener = listener;
    }

    public void loadAD() {
        ad.post(() -> {
            AdError error = ad.serve();
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            removeAllViews();
            LiteAbstractAD.dress(this, () -> {
                listener.onADClicked();
                listener.onADLeftApplication();
            }, () -> {
                removeAllViews();
                setOnClickListener(null);
                listener.onADClosed();
            });
            listener.onADReceive();
            expose();
        }, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        expose();
    }

    private void expose() {
        if (isAttachedToWindow() && ad.markShown() == null) {
            listener.onADExposure();
        }
    }

    public AdData getBoundData() {
        return ad;
    }

    public boolean isValid() {
        return ad.isValid();
    }

    public void destroy() {
        ad.destroy();
        removeAllViews();
    }

    @Override
    public int getECPM() {
        return ad.getECPM();
    }

    @Override
    public String getECPMLevel() {
        return ad.getECPMLevel();
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return ad.getExtraInfo();
    }

    @Override
    public void setBidECPM(int price) {
        ad.setBidECPM(price);
    }

    @Override
    public void sendWinNotification(int price) {
        ad.sendWinNotification(price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        ad.sendLossNotification(price, reason, adnId);
    }
}
