package mmkv.annotation

import com.tencent.mmkv.MMKV

/** Names the MMKV instance that the class's property delegates store in. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class MmkvConfig(val mmapID: String, val mode: Int = MMKV.SINGLE_PROCESS_MODE, val cryptKey: String = "")
