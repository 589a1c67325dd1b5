/*
 * Forwards video completion and video errors from a native express ad view to the handler held by
 * the owning NativeExpressFunction, packing each event into a SparseArray; the other media
 * callbacks do nothing.
 */
package rentenix;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Objects;

public final class NativeVideoListener implements NativeExpressMediaListener {

    /**
     * The handler is read from this adapter at each event rather than captured at construction, so
     * a handler stored later still receives events.
     */
    public final NativeExpressFunction adapter;

    public NativeVideoListener(NativeExpressFunction adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoInit(NativeExpressADView adView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView adView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView adView, long videoDuration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView adView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView adView) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView adView) {
        Objects.toString(adView);
        AdapterHelper.log();
        // When no handler has been stored the event is dropped.
        if (adapter.handler != null) {
            SparseArray<Object> mSpareArray = new SparseArray<>();
            // Built through AdapterHelper.putEvent with event code 60005 and the same two keys
            // that onVideoError fills in by hand.
            AdapterHelper.putEvent(60005, mSpareArray, -99999987, -99999985, Void.class);
            adapter.handler.apply(mSpareArray);
        }
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError errorInfo) {
        Objects.toString(view);
        Objects.toString(errorInfo);
        AdapterHelper.log();
        if (adapter.handler != null) {
            SparseArray<Object> mSpareArray = new SparseArray<>();
            // Same layout as the completion event but with code 60010, plus the AdError wrapped in
            // an AdErrorHolder under key 50006.
            mSpareArray.put(-99999987, 60010);
            mSpareArray.put(-99999985, Void.class);
            mSpareArray.put(50006, new AdErrorHolder(errorInfo));
            adapter.handler.apply(mSpareArray);
        }
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView adView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView adView) {
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {

    }
}
