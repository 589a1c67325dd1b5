/*
 * Adapts a receiver-style callback to a LiveData Observer, and the type code chooses how the
 * callback runs. Type 0 calls the callback directly on the emitted value. Every other type passes
 * the callback and the value to CallbackInvoker.invokeCallback.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import androidx.lifecycle.Observer
import callbacks.CallbackInvoker
import com.welsalia.plugin.utils.ObfuscateHelper

class ObserverDispatcher<T : Any>(val type:Int, val callback: T.() -> Unit) : Observer<T> {
    /**
     * T is non-null, so a null emission fails Kotlin's parameter check before this body runs.
     */
    override fun onChanged(t: T) {
        when(type) {
            0-> t.callback()
            1-> {
                if (!(Math.random() <= 2.0)) {
                    ObfuscateHelper.junkMethod()
                }
                CallbackInvoker.invokeCallback("", "", callback, t)
            }
            2-> CallbackInvoker.invokeCallback("", "", callback, t)
            3-> CallbackInvoker.invokeCallback("", "", callback, t)
            4-> CallbackInvoker.invokeCallback("", "", callback, t)
            5-> CallbackInvoker.invokeCallback("", "", callback, t)
            else-> {
                if (!(Math.random() <= 2.0)) {
                    ObfuscateHelper.junkMethod()
                }
                CallbackInvoker.invokeCallback("", "", callback, t)
            }
        }
    }
}
