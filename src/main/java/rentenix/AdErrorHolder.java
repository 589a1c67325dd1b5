/*
 * Wraps a possibly null AdError so the mediation side can read its code and message through the
 * generic Bridge call interface. call turns the incoming ValueSet into a SparseArray, and
 * applyFunction chooses the answer from the integer code.
 */
package rentenix;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.qq.e.comm.util.AdError;

/**
 * Bridge that exposes an {@link AdError}'s code and message to the mediation layer.
 */
public final class AdErrorHolder extends AdnAdapterBaseFunction implements Bridge {
    /**
     * May be null, in which case applyFunction answers 0 for the code and an empty string for the
     * message.
     */
    public final AdError adError;

    public AdErrorHolder(AdError adError) {
        this.adError = adError;
    }

    /**
     * Code 40005 yields the error code, 40006 the error message, and any other code null. The
     * SparseArray and requested class are not consulted.
     */
    @Override
    public final <T> T applyFunction(int code, SparseArray<Object> sparseArray, Class<T> cls) {
        AdError adError = this.adError;
        if (code == 40005) {
            return (T) Integer.valueOf(adError != null ? adError.getErrorCode() : 0);
        } else if (code != 40006) {
            return null;
        } else {
            return adError != null ? (T) adError.getErrorMsg() : (T) "";
        }
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        return applyFunction(code, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), cls);
    }

    /**
     * Holds no values of its own, so both get and values return null.
     */
    @Override
    public final SparseArray<Object> get() {
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
