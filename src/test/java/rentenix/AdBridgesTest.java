/*
 * Drives each GDT ad bridge the way the mediation layer does, through integer-coded Bridge.call
 * requests whose arguments are ValueSets keyed by other integers. The bridges covered are the
 * banner holder and listener, interstitial video, interstitial, native express and reward video.
 * Slots configured with GDTAdSdk.setSlot decide what each ad loads. The receiver bridge records
 * the event codes the bridges send back, while a proxy listener records which ad listener methods
 * ran. Loads, shows and video playback advance by idling the main looper's clock.
 */
package rentenix;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressAD.NativeExpressADListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Each bridge between the mediation layer and a GDT ad, driven as the mediation layer drives it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdBridgesTest {
    /** Event codes (and their arguments) that the bridges send back to the mediation layer. */
    private final List<Integer> events = new ArrayList<>();
    private final List<ValueSet> eventArgs = new ArrayList<>();
    /**
     * Registered through call 40009 under key 50009. It keeps each code with its ValueSet and
     * returns null, so a bridge gets no reply value.
     */
    private final Bridge receiver = new Bridge() {
        @Override
        public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
            events.add(code);
            eventArgs.add(valueSet);
            return null;
        }

        @Override
        public ValueSet values() {
            return null;
        }
    };
    /** What the ad's own listener heard, and with which arguments. */
    private final List<String> heard = new ArrayList<>();
    /**
     * Holds only the latest arguments for each method name.
     */
    private final Map<String, Object[]> heardArgs = new HashMap<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T> T listener(Class<T> type) {
        // A dynamic proxy that implements any listener interface, records the method name and
        // arguments, and returns null. A method returning a primitive could not be proxied this
        // way, since the null would be unboxed.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            heard.add(m.getName());
            heardArgs.put(m.getName(), a);
            return null;
        }));
    }

    private static ValueSet args(int key, Object value) {
        SparseArray<Object> array = new SparseArray<>();
        array.put(key, value);
        // Builds a ValueSet with the single key and value given.
        return AdnAdapterValueSetBuilder.of(array);
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task due by then; idle(0) runs
        // only what is already due.
        shadowOf(getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    private ValueSet event(int code) {
        // Arguments of the newest event with this code. If the code was never sent, lastIndexOf
        // gives -1 and get throws.
        return eventArgs.get(events.lastIndexOf(code));
    }

    private static int errorCode(Object errorBridge) {
        // Asks an error bridge for its integer error code through call 40005.
        return ((Bridge) errorBridge).call(40005, null, Integer.class);
    }

    /** Clicks the ad shown in the latest dialog, then its close view. */
    private static void clickAndCloseDialog() {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        FrameLayout ad = (FrameLayout) content.getChildAt(0);
        ad.performClick();
        ad.getChildAt(0).performClick();
        // Runs the callbacks posted by the clicks, so the close reaches the listener before the
        // assertions.
        idle(0);
    }

    @Test
    public void bannerLoadsShowsBidsAndFails() {
        // Calls 40003 and 40004 on the loaded ad must return this slot's 320 and "A2".
        GDTAdSdk.setSlot("banner", 320).ecpmLevel = "A2";
        List<SparseArray<Object>> loads = new ArrayList<>();
        GdtBannerHolder holder = new GdtBannerHolder();
        // The listener hands each load result to loadCallback as a SparseArray. A successful load
        // carries 60008 under -99999987 and the ad bridge under 50005.
        holder.loadCallback = loads::add;
        holder.bannerView = new UnifiedBannerView(activity, "banner", new GdtBannerListener(holder));
        holder.bannerView.loadAD();
        idle(0);

        assertEquals(60008, loads.get(0).get(-99999987));
        Bridge ad = (Bridge) loads.get(0).get(50005);
        assertEquals(320, (int) ad.call(40003, null, Integer.class));
        assertEquals("A2", ad.call(40004, null, String.class));
        assertTrue(ad.call(40010, null, Boolean.class));
        ad.call(40009, args(50009, receiver), Void.class);
        UnifiedBannerView view = ad.call(40035, null, UnifiedBannerView.class);
        activity.setContentView(view);
        view.performClick();
        view.getChildAt(0).performClick();
        // From registering the receiver through the two clicks, the receiver gets exactly these
        // four codes, in this order.
        assertEquals(asList(60009, 60004, 60012, 60006), events);

        // Call 40013 with 300 sets the win price on the ad bound to the view. Call 40014 passes
        // the loss reason as the string "2", which comes out as the int 2.
        ad.call(40013, args(50007, 300), Void.class);
        ad.call(40014, args(50010, singletonMap("bidding_lose_reason", "2")), Void.class);
        LiteAbstractAD served = (LiteAbstractAD) view.getBoundData();
        assertEquals(300, served.getWinPrice());
        assertEquals(2, served.getLossReason());

        GdtBannerHolder failed = new GdtBannerHolder();
        failed.loadCallback = loads::add;
        // An empty position id fails the load with ERROR_PARAMS, delivered as an error bridge
        // under 50006 in the second result.
        failed.bannerView = new UnifiedBannerView(activity, "", new GdtBannerListener(failed));
        failed.bannerView.loadAD();
        idle(0);
        assertEquals(GDTAdSdk.ERROR_PARAMS, errorCode(loads.get(1).get(50006)));
    }

    @Test
    public void interstitialVideoRelaysCompletionRewardAndVideoError() {
        GDTAdSdk.Slot slot = GDTAdSdk.setSlot("inter-video", 500);
        // A video pattern with a 5 s video, so the show has to run the clock through the whole
        // video.
        slot.adPatternType = GDTAdSdk.PATTERN_VIDEO;
        slot.videoMillis = 5_000;
        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, "inter-video",
                listener(UnifiedInterstitialADListener.class));
        ad.loadFullScreenAD();
        idle(0);
        InterstitialVideoBridge bridge = new InterstitialVideoBridge(ad);
        bridge.call(40009, args(50009, receiver), Void.class);
        bridge.call(40022, null, Void.class);
        bridge.call(40023, null, Void.class);
        assertEquals(500, (int) bridge.call(40003, null, Integer.class));
        assertEquals(GDTAdSdk.PATTERN_VIDEO, (int) bridge.call(40021, null, Integer.class));

        // Shows in the activity and runs the full 5 s. The receiver then gets 60005 and 60007, and
        // the 60007 arguments carry a map with a transId.
        bridge.call(40008, args(50008, activity), Void.class);
        idle(5_000);
        clickAndCloseDialog();
        assertEquals(asList("onADReceive", "onADOpened", "onADExposure", "onADClicked", "onADClosed"), heard);
        assertEquals(asList(60005, 60007), events);
        assertNotNull(event(60007).objectValue(50010, Map.class).get("transId"));

        // Call 40013 with 480 sets the win price. After 40011, call 40012 reports true and 40003
        // returns -1 instead of 500.
        bridge.call(40013, args(50007, 480), Void.class);
        assertEquals(480, ad.getWinPrice());
        bridge.call(40011, null, Void.class);
        assertTrue(bridge.call(40012, null, Boolean.class));
        assertEquals(-1, (int) bridge.call(40003, null, Integer.class));

        UnifiedInterstitialAD late = new UnifiedInterstitialAD(activity, "inter-video",
                listener(UnifiedInterstitialADListener.class));
        late.loadFullScreenAD();
        idle(0);
        InterstitialVideoBridge lateBridge = new InterstitialVideoBridge(late);
        lateBridge.call(40009, args(50009, receiver), Void.class);
        lateBridge.call(40022, null, Void.class);
        // Letting the ad go past GDTAdSdk.VALID_MILLIS before showing makes the show fail with
        // ERROR_EXPIRED, reported to the receiver as 60010 and to the listener's onNoAD.
        idle(GDTAdSdk.VALID_MILLIS + 1);
        lateBridge.call(40008, args(50008, activity), Void.class);
        assertEquals(GDTAdSdk.ERROR_EXPIRED, errorCode(event(60010).objectValue(50006, Object.class)));
        assertEquals(GDTAdSdk.ERROR_EXPIRED, ((AdError) heardArgs.get("onNoAD")[0]).getErrorCode());
    }

    @Test
    public void interstitialShowsAsPopupAndBids() {
        GDTAdSdk.setSlot("inter", 410);
        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, "inter",
                listener(UnifiedInterstitialADListener.class));
        ad.loadAD();
        idle(0);
        InterstitialBridge bridge = new InterstitialBridge(ad);
        assertEquals(410, (int) bridge.call(40003, null, Integer.class));
        assertTrue(bridge.call(40010, null, Boolean.class));
        bridge.call(40008, args(50008, activity), Void.class);
        clickAndCloseDialog();
        assertEquals(asList("onADReceive", "onADOpened", "onADExposure", "onADClicked", "onADClosed"), heard);

        // Here the loss reason comes as an int. A reason of 1 is stored, while a later 0 leaves
        // the stored 1 unchanged.
        bridge.call(40014, args(50010, singletonMap("bidding_lose_reason", 1)), Void.class);
        assertEquals(1, ad.getLossReason());
        bridge.call(40014, args(50010, singletonMap("bidding_lose_reason", 0)), Void.class);
        assertEquals(1, ad.getLossReason());
        bridge.call(40011, null, Void.class);
        assertTrue(bridge.call(40012, null, Boolean.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nativeExpressRendersPlaysBidsAndDestroys() {
        GDTAdSdk.Slot slot = GDTAdSdk.setSlot("native", 260);
        slot.title = "t";
        slot.adPatternType = GDTAdSdk.PATTERN_VIDEO;
        slot.videoMillis = 3_000;
        // loadAD(2) asks for two views, which onADLoaded delivers as its first argument.
        new NativeExpressAD(activity, "native", listener(NativeExpressADListener.class)).loadAD(2);
        idle(0);
        List<NativeExpressADView> views = (List<NativeExpressADView>) heardArgs.get("onADLoaded")[0];
        assertEquals(2, views.size());
        NativeExpressAdManager manager = new NativeExpressAdManager();
        NativeExpressADView view = views.get(0);
        NativeExpressFunction bridge = new NativeExpressFunction(manager, view);
        // The view is entered in manager.adViews, and call 40011 must remove it, leaving the map
        // empty.
        manager.adViews.put(view, bridge);
        bridge.call(40009, args(50009, receiver), Void.class);
        bridge.call(40022, null, Void.class);
        assertEquals(260, (int) bridge.call(40003, null, Integer.class));
        assertEquals("t", bridge.call(40032, null, String.class));
        // Call 40007 with 250 sets the bid ECPM on the ad bound to the view.
        bridge.call(40007, args(50007, 250), Void.class);
        assertEquals(250, ((LiteAbstractAD) view.getBoundData()).getBidECPM());

        // Call 40034 renders the view. Placing it on screen and running the 3 s video gives the
        // listed listener sequence, while the receiver hears only 60005.
        bridge.call(40034, null, Void.class);
        activity.setContentView(view);
        idle(3_000);
        view.performClick();
        view.getChildAt(0).performClick();
        assertEquals(asList("onADLoaded", "onRenderSuccess", "onADExposure", "onADClicked", "onADClosed"), heard);
        assertEquals(asList(60005), events);

        bridge.call(40013, args(50007, 240), Void.class);
        assertEquals(240, ((LiteAbstractAD) view.getBoundData()).getWinPrice());
        bridge.call(40011, null, Void.class);
        assertTrue(manager.adViews.isEmpty());
        assertTrue(bridge.call(40012, null, Boolean.class));

        // The second view gets its own bridge but is not entered in adViews. Letting it expire
        // before 40034 ends in onRenderFail and a 60010 event carrying ERROR_EXPIRED.
        NativeExpressFunction late = new NativeExpressFunction(manager, views.get(1));
        late.call(40009, args(50009, receiver), Void.class);
        late.call(40022, null, Void.class);
        idle(GDTAdSdk.VALID_MILLIS + 1);
        late.call(40034, null, Void.class);
        assertEquals("onRenderFail", heard.get(heard.size() - 1));
        assertEquals(GDTAdSdk.ERROR_EXPIRED, errorCode(event(60010).objectValue(50006, Object.class)));
    }

    @Test
    public void rewardVideoShowsRewardsBidsAndFails() {
        GDTAdSdk.setSlot("reward", 700).videoMillis = 10_000;
        RewardVideoADListener rewardListener = listener(RewardVideoADListener.class);
        RewardVideoAD ad = new RewardVideoAD(activity, "reward", rewardListener);
        ad.loadAD();
        idle(0);
        RewardVideoFunction bridge = new RewardVideoFunction(ad);
        assertEquals(700, (int) bridge.call(40003, null, Integer.class));
        assertTrue(bridge.call(40010, null, Boolean.class));
        bridge.call(40007, args(50007, 650), Void.class);
        assertEquals(650, ad.getBidECPM());

        // After the 10 s video, the listener hears completion and reward before the click and the
        // close.
        bridge.call(40008, args(50008, activity), Void.class);
        idle(10_000);
        clickAndCloseDialog();
        assertEquals(asList("onADLoad", "onVideoCached", "onADShow", "onADExpose", "onVideoComplete", "onReward",
                "onADClick", "onADClose"), heard);
        // A loss reason of 3 as an int is stored; after 40011, call 40012 reports true and 40003
        // returns -1.
        bridge.call(40014, args(50010, singletonMap("bidding_lose_reason", 3)), Void.class);
        assertEquals(3, ad.getLossReason());
        bridge.call(40011, null, Void.class);
        assertTrue(bridge.call(40012, null, Boolean.class));
        assertEquals(-1, (int) bridge.call(40003, null, Integer.class));

        // An unconfigured slot fails with ERROR_NO_AD. The same proxy listener is reused, so
        // heardArgs holds this onError's arguments.
        new RewardVideoAD(activity, "no-such-slot", rewardListener).loadAD();
        idle(0);
        assertEquals(GDTAdSdk.ERROR_NO_AD, ((AdError) heardArgs.get("onError")[0]).getErrorCode());
    }
}
