package mmkv.delegate

import kotlin.reflect.KProperty

internal class SetValueTask(
  val owner: CachedMmkvDelegate<*>,
  val thisRef: Any,
  val property: KProperty<*>,
  val value: Any?
) : Runnable {
  /**
   * Runs on the single writer thread; the key is resolved the same way the delegate resolves it
   * for reads.
   */
  override fun run() {
    com.drake.serialize.serialize.b_2.b(owner.resolveMmkv(thisRef), (owner.nameProvider() ?: property.name) to value)
  }
}
