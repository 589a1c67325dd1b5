package com.drake.serialize.serialize

import com.welsalia.common.SerializeConfig
import com.tencent.mmkv.MMKV

/** 默认的键值对存储器和配置项
 */
object SerializeDefaults {

    /** 默认的配置项 */
    @JvmField
    val config = SerializeConfig.DEFAULT

    /** 默认的键值对存储器 */
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()
}
