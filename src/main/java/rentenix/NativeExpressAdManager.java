package rentenix;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the loaded native express ad views with their bridges; a bridge that is destroyed takes its
 * view out.
 */
public final class NativeExpressAdManager {
    /**
     * A ConcurrentHashMap needs no outer lock for adds and removes, and it rejects null views or
     * bridges.
     */
    public final ConcurrentHashMap<NativeExpressADView, NativeExpressFunction> adViews = new ConcurrentHashMap<>();
}
