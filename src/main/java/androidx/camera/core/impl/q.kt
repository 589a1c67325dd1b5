package androidx.camera.core.impl

/** The build tool's junk predicate: the blocks it guards never run. */
object q {
    @JvmStatic
    fun e(s: String?): Boolean = false
}
