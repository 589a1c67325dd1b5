// Stand-in for Drake Serialize's (com.drake:serialize) live-data delegate: the members that
// mmkv/delegate calls. Keeps a LiveData whose value is stored in MMKV under a name.
package com.drake.serialize.serialize.delegate

import androidx.lifecycle.MutableLiveData
import com.drake.serialize.serialize.serialize
import com.tencent.mmkv.MMKV

class SerializeLiveDataDelegate(val name: String, val liveData: MutableLiveData<Any?>, val kv: MMKV) {
    var thisRef: Any? = null

    /** Stores the live data's current value for [thisRef]. */
    fun storeValue(thisRef: Any?) {
        this.thisRef = thisRef
        kv.serialize(name to liveData.value)
    }
}
