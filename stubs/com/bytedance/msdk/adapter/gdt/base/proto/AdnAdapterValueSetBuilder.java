// Stand-in for the GroMore GDT adapter's ValueSet builder: converts between ValueSet and SparseArray.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AdnAdapterValueSetBuilder {
    private AdnAdapterValueSetBuilder() {
    }

    public static SparseArray<Object> converToSparseArray(ValueSet valueSet) {
        SparseArray<Object> array = new SparseArray<>();
        if (valueSet != null) {
            for (int key : valueSet.keys()) {
                array.put(key, valueSet.objectValue(key, Object.class));
            }
        }
        return array;
    }

    public static ValueSet of(SparseArray<Object> array) {
        Map<Integer, Object> values = new HashMap<>();
        for (int i = 0; array != null && i < array.size(); i++) {
            values.put(array.keyAt(i), array.valueAt(i));
        }
        return new ValueSet() {
            @Override
            public <T> T objectValue(int key, Class<T> cls) {
                Object value = values.get(key);
                return cls.isInstance(value) ? cls.cast(value) : null;
            }

            @Override
            public Set<Integer> keys() {
                return values.keySet();
            }
        };
    }
}
