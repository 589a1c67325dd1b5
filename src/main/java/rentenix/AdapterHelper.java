package rentenix;

import android.util.SparseArray;

/**
 * The adapter's own helpers: its trace log (silent in this build) and the header of an event.
 */
final class AdapterHelper {
    private AdapterHelper() {
    }

    /**
     * Silent: calls here do no logging in this build.
     */
    static void log() {
    }

    /** Puts the event code under codeKey and the event's result type under typeKey. */
    static void putEvent(int code, SparseArray<Object> event, int codeKey, int typeKey, Class<?> type) {
        // The caller picks both keys, so each event family can use its own slots.
        event.put(codeKey, code);
        event.put(typeKey, type);
    }
}
