// Stand-in for the GroMore/Pangle SDK's proto ValueSet: the arguments of a Bridge call, by int key.
package com.bykv.vk.openvk.api.proto;

import java.util.Set;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> cls);

    Set<Integer> keys();
}
