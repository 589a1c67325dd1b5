// Stand-in for the GroMore GDT adapter's bridge wrapper: turns the mediation layer's event receiver
// (a Bridge, or already a Function) into the Function the adapter's bridges hand their events to.
// An event carries its code under -99999987 and its result type under -99999985.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;

import java.util.function.Function;

public final class AdnAdapterBridgeWrapper {
    private AdnAdapterBridgeWrapper() {
    }

    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object receiver) {
        if (receiver instanceof Function) {
            return (Function<SparseArray<Object>, Object>) receiver;
        }
        if (!(receiver instanceof Bridge)) {
            return null;
        }
        Bridge bridge = (Bridge) receiver;
        return event -> {
            int code = MediationValueUtil.objectValue(event.get(-99999987), Integer.class, 0);
            Class<Object> type = MediationValueUtil.objectValue(event.get(-99999985), Class.class, Void.class);
            return bridge.call(code, AdnAdapterValueSetBuilder.of(event), type);
        };
    }
}
