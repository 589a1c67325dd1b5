// Stand-in for the GDT (Tencent ads) SDK's entry point. No network: the ads a position id serves are
// set up here (setSlot), and loads are answered from these slots.
package com.qq.e.comm.managers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GDTAdSdk {
    public static final int ERROR_PARAMS = 4001;
    public static final int ERROR_NOT_LOADED = 4014;
    public static final int ERROR_SHOWN = 4015;
    public static final int ERROR_NO_AD = 5004;
    public static final int ERROR_EXPIRED = 5012;
    public static final int PATTERN_VIDEO = 2;
    public static final long VALID_MILLIS = 30 * 60 * 1000L;

    private static final Map<String, Slot> SLOTS = new ConcurrentHashMap<>();

    private GDTAdSdk() {
    }

    /** The ad that posId serves from now on; its other traits are set on the slot returned. */
    public static Slot setSlot(String posId, int ecpm) {
        Slot slot = new Slot(ecpm);
        SLOTS.put(posId, slot);
        return slot;
    }

    public static void removeSlot(String posId) {
        SLOTS.remove(posId);
    }

    public static Slot getSlot(String posId) {
        return posId == null ? null : SLOTS.get(posId);
    }

    public static final class Slot {
        public final int ecpm;
        public String ecpmLevel = "";
        public String title = "";
        public String desc = "";
        public int adPatternType = 1;
        public long videoMillis = 15_000L;

        Slot(int ecpm) {
            this.ecpm = ecpm;
        }
    }
}
