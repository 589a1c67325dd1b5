// Stand-in for the GDT (Tencent ads) SDK's NativeExpressADView: render() draws a valid ad (else the
// render fails, for a video ad also as a video error); rendered and in a window it is exposed once,
// and a video ad then plays for the slot's videoMillis. A click on it is a click; its close view
// (child 0) closes it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class NativeExpressADView extends FrameLayout implements LADI {
    private final LiteAbstractAD ad;
    private final NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;
    private boolean rendered;
    private final Runnable videoDone = () -> {
        if (mediaListener != null) {
            mediaListener.onVideoComplete(this);
        }
    };

    NativeExpressADView(Context context, LiteAbstractAD ad, NativeExpressADListener listener) {
        super(context);
        this.ad = ad;
        this.listener = listener;
    }

    public AdData getBoundData() {
        return ad;
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * This stub draws nothing from a template: it only checks that the ad is valid, adds the close
     * view and reports onRenderSuccess at once, and does so again on each later call.
     */
    public void render() {
        if (!rendered) {
            AdError error = ad.checkValid();
            if (error != null) {
                if (ad.isVideo() && mediaListener != null) {
                    mediaListener.onVideoError(this, error);
                }
                listener.onRenderFail(this);
                return;
            }
            rendered = true;
            LiteAbstractAD.dress(this, () -> listener.onADClicked(this), () -> {
                ad.cancel(videoDone);
                removeAllViews();
                setOnClickListener(null);
                listener.onADClosed(this);
            });
        }
        listener.onRenderSuccess(this);
        expose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        expose();
    }

    private void expose() {
        if (!rendered || !isAttachedToWindow() || ad.markShown() != null) {
            return;
        }
        listener.onADExposure(this);
        if (!ad.isVideo()) {
            return;
        }
        if (mediaListener != null) {
            mediaListener.onVideoInit(this);
            mediaListener.onVideoLoading(this);
            mediaListener.onVideoReady(this, ad.getVideoDuration());
            mediaListener.onVideoStart(this);
        }
        // No video plays here; the stub waits the slot's videoMillis and then reports completion,
        // with no cache, pause or page events.
        ad.post(videoDone, ad.getVideoDuration());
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
