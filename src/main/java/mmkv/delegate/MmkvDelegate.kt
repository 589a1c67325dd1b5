/*
 * Property delegate that reads and writes straight through to MMKV on the calling thread, with no
 * in-memory cache. The key is the provided name, or else the property name. Storage comes from the
 * owner's MmkvConfig annotation when present, otherwise from the library default.
 */
package mmkv.delegate

import com.drake.serialize.serialize.deserialize
import com.drake.serialize.serialize.serialize
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import mmkv.annotation.MmkvConfig

/**
 * 只需要在类上方添加注解即可快速使用mmkv
 */
@PublishedApi
internal class MmkvDelegate<V: Any>(val nameProvider: () -> String?) : ReadWriteProperty<Any, V> {
  @Suppress("UNCHECKED_CAST")
  val value: V = "" as V
  @Suppress("UNCHECKED_CAST")
  val type: Class<V> = String::class.java as Class<V>
  val mmkv: MMKV? = null
  var useAnnotation = true // true 使用annotation，false 使用默认mmkv

  override fun getValue(thisRef: Any, property: KProperty<*>): V {
    // Deserialization uses the fixed String type and the stored default; the !! throws if the
    // result is still null.
    return resolveMmkv(thisRef).deserialize(type, nameProvider() ?: property.name, value)!!
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
    resolveMmkv(thisRef).serialize((nameProvider() ?: property.name) to value)
  }

  fun resolveMmkv(thisRef: Any): MMKV {
    var mmkv = this.mmkv
    if (mmkv == null) {
      if (useAnnotation) {
        val mMMkvAttr = thisRef.javaClass.getAnnotation(MmkvConfig::class.java)
        if (mMMkvAttr != null) {
          val cryptKey = mMMkvAttr.cryptKey.let { if (it.isEmpty()) null else it }
          mmkv = MMKV.mmkvWithID(mMMkvAttr.mmapID, mMMkvAttr.mode, cryptKey)
        } else {
          // After one owner without the annotation is seen, later calls skip the annotation lookup
          // for every owner.
          useAnnotation = false
          mmkv = com.drake.serialize.serialize.SerializeDefaults.mmkv
        }
      } else {
        mmkv = com.drake.serialize.serialize.SerializeDefaults.mmkv
      }
    }
    return mmkv
  }
}
