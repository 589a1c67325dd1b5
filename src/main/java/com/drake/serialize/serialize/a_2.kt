package com.drake.serialize.serialize

import com.welsalia.common.SerializeConfig
import com.tencent.mmkv.MMKV

/** 默认的键值对存储器和配置项
 */
object a_2 {

    /** 默认的配置项 */
    @JvmField
    val a = SerializeConfig.DEFAULT

    /** 默认的键值对存储器 */
    @JvmField
    val b: MMKV = MMKV.defaultMMKV()
}
