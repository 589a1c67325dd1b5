/*
 * Turns banner view events into callback calls on the owning GdtBannerHolder. When an ad is
 * received, it wraps the holder's view in a new GdtBannerFunction and stores it on the holder. It
 * then passes that function to the load callback under key 50005, with event code 60008. On
 * failure, it hands the error to GdtBannerHolder.notifyLoadFailed. Click, close, exposure and
 * leave events each build a SparseArray through AdapterHelper.putEvent and pass it to the callback
 * stored on that function, so they reach nobody until code 40009 has set one.
 */
package rentenix;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class GdtBannerListener implements UnifiedBannerADListener {
    public final GdtBannerHolder owner;

    public GdtBannerListener(GdtBannerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onADClicked() {
        AdapterHelper.log();
        GdtBannerFunction gdtBannerFunction = owner.bannerFunction;
        // Both checks are needed. The function exists only once an ad has been received with a
        // non-null view, and its callback only once code 40009 has been applied.
        if (gdtBannerFunction != null && gdtBannerFunction.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            // Each event uses the same two keys with its own code: 60004 here, 60006 on close,
            // 60009 on exposure and 60012 on leaving the app.
            AdapterHelper.putEvent(60004, sparseArray, -99999987, -99999985, Void.class);
            gdtBannerFunction.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADClosed() {
        AdapterHelper.log();
        GdtBannerFunction gdtBannerFunction = owner.bannerFunction;
        if (gdtBannerFunction != null && gdtBannerFunction.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            AdapterHelper.putEvent(60006, sparseArray, -99999987, -99999985, Void.class);
            gdtBannerFunction.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADExposure() {
        AdapterHelper.log();
        GdtBannerFunction gdtBannerFunction = owner.bannerFunction;
        if (gdtBannerFunction != null && gdtBannerFunction.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            AdapterHelper.putEvent(60009, sparseArray, -99999987, -99999985, Void.class);
            gdtBannerFunction.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADLeftApplication() {
        AdapterHelper.log();
        GdtBannerFunction gdtBannerFunction = owner.bannerFunction;
        if (gdtBannerFunction != null && gdtBannerFunction.callback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            AdapterHelper.putEvent(60012, sparseArray, -99999987, -99999985, Void.class);
            gdtBannerFunction.callback.apply(sparseArray);
        }
    }

    @Override
    public final void onADReceive() {
        AdapterHelper.log();
        GdtBannerHolder gdtBannerAd = this.owner;
        // Without a load callback, nothing here runs, including the creation of the function.
        if (gdtBannerAd.loadCallback != null) {
            UnifiedBannerView bannerView = gdtBannerAd.bannerView;
            // If the view is null, the holder keeps whatever function it already had, which may be
            // null, and that value is still passed under key 50005.
            if (bannerView != null) {
                gdtBannerAd.bannerFunction = new GdtBannerFunction(bannerView);
            }
            SparseArray<Object> sparseArray = new SparseArray<>();
            // These are the same two keys the other events hand to putEvent: the event code, then
            // null.
            sparseArray.put(-99999987, Integer.valueOf(60008));
            sparseArray.put(-99999985, null);
            sparseArray.put(50005, gdtBannerAd.bannerFunction);
            gdtBannerAd.loadCallback.apply(sparseArray);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        Objects.toString(adError);
        AdapterHelper.log();
        // Failure handling is passed to the holder's static helper, together with the holder and
        // the error as received.
        GdtBannerHolder.notifyLoadFailed(owner, adError);
    }
}
