package androidx.camera.core.impl

/** Always false: the blocks it guards never run. */
object q {
    /**
     * The argument is ignored; every call returns false.
     */
    @JvmStatic
    fun e(s: String?): Boolean = false
}
