/*
 * Property delegate that reads a value from MMKV once and then serves it from memory. Writes
 * update the cache at once and are persisted later through SetValueTask on one shared background
 * thread. Reads resolve the MMKV instance from the owner's MmkvConfig annotation, or from the
 * library default, and deserialize with a fixed value type. The cache and the queued write both
 * use keyOf, so a name provider that changes its answer forces a fresh read.
 */
package mmkv.delegate

import com.welsalia.common.common.ThinkingDataHelper
import com.drake.serialize.serialize.deserialize
import com.tencent.mmkv.MMKV
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import mmkv.annotation.MmkvConfig

/**
 * 缓存读取到的值，写入操作在单独的线程中执行
 */
@PublishedApi
internal class CachedMmkvDelegate<V: Any>(defaultValue: ThinkingDataHelper.PersistedData?, val nameProvider: () -> String?) : ReadWriteProperty<Any, V> {
  companion object {
    /**
     * One thread serves every instance, so queued writes run in the order they were submitted.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor(MmkvThreadFactory())
  }
  @Volatile
  var cachedValue: V? = null
  var cachedKey: String? = null

  @Suppress("UNCHECKED_CAST")
  val defaultValue: V? = defaultValue as V?
  @Suppress("UNCHECKED_CAST")
  val valueType: Class<V> = ThinkingDataHelper.PersistedData::class.java as Class<V>
  val mmkv: MMKV? = null
  var useAnnotation = true // true 使用annotation，false 使用默认mmkv

  @Suppress("UNCHECKED_CAST")
  override fun getValue(thisRef: Any, property: KProperty<*>): V {
    synchronized(this) {
      val key = keyOf(property)
      // A null cache or a new key forces a read. When both the stored value and the default are
      // null, each call reads storage again.
      if (cachedValue == null || key != cachedKey) {
        cachedValue = resolveMmkv(thisRef).deserialize(valueType, key, defaultValue)
        cachedKey = key
      }
      return cachedValue as V
    }
  }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
    cachedValue = value
    cachedKey = keyOf(property)
    executor.execute(SetValueTask(this, thisRef, property, value))
  }

  /** The storage key of [property]: the provided name, else the property's own. */
  fun keyOf(property: KProperty<*>): String = nameProvider() ?: property.name

  fun resolveMmkv(thisRef: Any): MMKV {
    var mmkv = this.mmkv
    if (mmkv == null) {
      if (useAnnotation) {
        val mMMkvAttr = thisRef.javaClass.getAnnotation(MmkvConfig::class.java)
        if (mMMkvAttr != null) {
          val cryptKey = mMMkvAttr.cryptKey.let { if (it.isEmpty()) null else it }
          mmkv = MMKV.mmkvWithID(mMMkvAttr.mmapID, mMMkvAttr.mode, cryptKey)
        } else {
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
