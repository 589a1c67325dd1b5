package callbacks

/** Calls [fn] with [arg]; the two names are the call site's labels. */
object CallbackInvoker {

    /**
     * owner and name are unused. A wrong arg type fails inside fn, not here.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun invokeCallback(owner: String, name: String, fn: Function1<*, *>, arg: Any?) {
        (fn as Function1<Any?, Any?>).invoke(arg)
    }
}
