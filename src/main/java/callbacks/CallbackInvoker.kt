package callbacks

import callback.CallbackHelper

/** Second name of [CallbackHelper]. */
object CallbackInvoker {

    @JvmStatic
    fun invokeCallback(owner: String, name: String, fn: Function1<*, *>, arg: Any?) =
        CallbackHelper.invokeCallback(owner, name, fn, arg)
}
