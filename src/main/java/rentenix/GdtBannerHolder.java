package rentenix;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * One banner load for the mediation layer: the GDT banner view, its bridge once the ad is received,
 * and the callback that hears how the load ended.
 */
public final class GdtBannerHolder {
    /** Event code of a failed load; the error rides under 50006, as in the video error events. */
    private static final int EVENT_LOAD_FAILED = 60003;

    public UnifiedBannerView bannerView;
    public GdtBannerFunction bannerFunction;
    public Function<SparseArray<Object>, Object> loadCallback;

    /**
     * Does nothing without a [loadCallback]; otherwise it sends one event carrying the code, a
     * Void result type and the wrapped error.
     */
    public static void notifyLoadFailed(GdtBannerHolder holder, AdError adError) {
        if (holder.loadCallback != null) {
            SparseArray<Object> sparseArray = new SparseArray<>();
            // Key -99999987 holds the event code and -99999985 holds the result type, following
            // putEvent's argument order.
            AdapterHelper.putEvent(EVENT_LOAD_FAILED, sparseArray, -99999987, -99999985, Void.class);
            sparseArray.put(50006, new AdErrorHolder(adError));
            holder.loadCallback.apply(sparseArray);
        }
    }
}
