/*
 * Runnable that calls storeValue on the live-data delegate, passing the delegate's own thisRef.
 */
package mmkv.delegate

import com.drake.serialize.serialize.delegate.SerializeLiveDataDelegate

internal class LiveDataSetTask(
  val delegate: SerializeLiveDataDelegate,
  val thisRef: Any
) : Runnable {
  override fun run() {
    delegate.storeValue(delegate.thisRef)
  }
}
