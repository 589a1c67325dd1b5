// Stand-in for the GDT (Tencent ads) SDK's NativeExpressAD: loads count ads from its GDTAdSdk slot
// and hands them over as NativeExpressADViews, or reports the error.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which requests ads over the network, this stub serves each of the count ads
     * from posId's GDTAdSdk slot, posted with no delay.
     */
    public void loadAD(int count) {
        LiteAbstractAD first = new LiteAbstractAD(posId);
        first.post(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                LiteAbstractAD ad = i == 0 ? first : new LiteAbstractAD(posId);
                AdError error = ad.serve();
                if (error != null) {
                    listener.onNoAD(error);
                    return;
                }
                views.add(new NativeExpressADView(context, ad, listener));
            }
            listener.onADLoaded(views);
        }, 0);
    }

    /** The events the stand-in raises. */
    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError error);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);
    }
}
