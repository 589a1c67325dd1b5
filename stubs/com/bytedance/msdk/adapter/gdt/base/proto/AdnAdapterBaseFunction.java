// Stand-in for the GroMore GDT adapter's base of its bridges: one dispatch by code over a SparseArray.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public abstract class AdnAdapterBaseFunction {
    public abstract <T> T applyFunction(int code, SparseArray<Object> args, Class<T> cls);

    public abstract SparseArray<Object> get();
}
