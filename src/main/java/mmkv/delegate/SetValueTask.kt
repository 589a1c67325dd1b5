/*
 * Persists one queued CachedMmkvDelegate write, resolving the key and the MMKV instance when the
 * task runs, not when it is queued.
 */
package mmkv.delegate

import com.drake.serialize.serialize.serialize
import kotlin.reflect.KProperty

internal class SetValueTask(
  val owner: CachedMmkvDelegate<*>,
  val thisRef: Any,
  val property: KProperty<*>,
  val value: Any?
) : Runnable {
  override fun run() {
    owner.resolveMmkv(thisRef).serialize(owner.keyOf(property) to value)
  }
}
