// Stand-in for the GroMore/Pangle SDK's proto Bridge (com.bykv.vk.openvk.api.proto): an object the
// mediation layer and an adapter call by numeric code with a ValueSet of arguments.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet valueSet, Class<T> cls);

    ValueSet values();
}
