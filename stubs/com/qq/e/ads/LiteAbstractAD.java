// Stand-in for the GDT (Tencent ads) SDK's base of its ads. Here it is also the ad that a load serves
// from a GDTAdSdk slot (banner and native express views hold one as their bound data): its price,
// whether it may still show (loaded, not shown, not destroyed, not expired), the bidding notices it
// got, and the local view that shows it (a click on it is a click, its close view, child 0, closes).
package com.qq.e.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.LADI;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LiteAbstractAD implements AdData, LADI {
    protected final String posId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> extraInfo = new HashMap<>();
    private GDTAdSdk.Slot slot;
    private long loadedAt;
    private boolean shown;
    private boolean destroyed;
    private int bidECPM = -1;
    private int winPrice = -1;
    private int lossPrice = -1;
    private int lossReason = -1;

    public LiteAbstractAD(String posId) {
        this.posId = posId;
    }

    /** Takes the ad that the slot of posId serves: null when loaded, else the error. */
    public AdError serve() {
        if (posId == null || posId.trim().isEmpty()) {
            return new AdError(GDTAdSdk.ERROR_PARAMS, "empty posId");
        }
        GDTAdSdk.Slot served = GDTAdSdk.getSlot(posId);
        if (served == null) {
            return new AdError(GDTAdSdk.ERROR_NO_AD, "no ad for posId " + posId);
        }
        slot = served;
        loadedAt = SystemClock.elapsedRealtime();
        shown = false;
        destroyed = false;
        extraInfo.put("request_id", UUID.randomUUID().toString());
        return null;
    }

    /** Null while the ad may still be shown, else why not. */
    public AdError checkValid() {
        if (slot == null) {
            return new AdError(GDTAdSdk.ERROR_NOT_LOADED, "ad not loaded");
        }
        if (shown || destroyed) {
            return new AdError(GDTAdSdk.ERROR_SHOWN, "ad already shown or destroyed");
        }
        if (SystemClock.elapsedRealtime() - loadedAt > GDTAdSdk.VALID_MILLIS) {
            return new AdError(GDTAdSdk.ERROR_EXPIRED, "ad expired");
        }
        return null;
    }

    /** Marks the ad shown when it may be: null then, else why not. */
    public AdError markShown() {
        AdError error = checkValid();
        if (error == null) {
            shown = true;
        }
        return error;
    }

    public boolean isValid() {
        return checkValid() == null;
    }

    public boolean isVideo() {
        return slot != null && slot.adPatternType == GDTAdSdk.PATTERN_VIDEO;
    }

    public long getVideoDuration() {
        return slot == null ? 0 : slot.videoMillis;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void post(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void cancel(Runnable task) {
        handler.removeCallbacks(task);
    }

    @Override
    public String getTitle() {
        return slot == null ? "" : slot.title;
    }

    @Override
    public String getDesc() {
        return slot == null ? "" : slot.desc;
    }

    @Override
    public int getAdPatternType() {
        return slot == null ? 0 : slot.adPatternType;
    }

    @Override
    public int getECPM() {
        return slot == null ? -1 : slot.ecpm;
    }

    @Override
    public String getECPMLevel() {
        return slot == null ? null : slot.ecpmLevel;
    }

    @Override
    public Map<String, Object> getExtraInfo() {
        return Collections.unmodifiableMap(new HashMap<>(extraInfo));
    }

    @Override
    public void setBidECPM(int price) {
        bidECPM = price;
    }

    /**
     * Only records the price for getWinPrice; the real SDK reports a win notice to its ad server,
     * which this stub never does.
     */
    @Override
    public void sendWinNotification(int price) {
        winPrice = price;
    }

    /**
     * adnId is ignored and the price and reason are only recorded; the real SDK reports the loss
     * notice, with adnId, to its ad server.
     */
    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        lossPrice = price;
        lossReason = reason;
    }

    public int getBidECPM() {
        return bidECPM;
    }

    public int getWinPrice() {
        return winPrice;
    }

    public int getLossPrice() {
        return lossPrice;
    }

    public int getLossReason() {
        return lossReason;
    }

    /** Makes frame the ad's view: a click on it runs onClick, its close view (child 0) runs onClose. */
    public static void dress(FrameLayout frame, Runnable onClick, Runnable onClose) {
        frame.setOnClickListener(v -> onClick.run());
        View close = new View(frame.getContext());
        close.setOnClickListener(v -> onClose.run());
        int size = (int) (24 * frame.getResources().getDisplayMetrics().density);
        frame.addView(close, 0, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    /** Shows the ad over the activity in a dialog; its close view or back dismisses it, then onClose runs. */
    protected Dialog showDialog(Activity activity, boolean fullScreen, Runnable onClick, Runnable onClose) {
        Dialog dialog = fullScreen ? new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                : new Dialog(activity);
        FrameLayout frame = new FrameLayout(activity);
        dress(frame, onClick, dialog::dismiss);
        dialog.setContentView(frame);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
