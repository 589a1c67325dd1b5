/*
 * Stores values in MMKV as byte arrays under a name and reads them back. Parcelable values go
 * through a Parcel, any other value through Java object serialization. deserialize picks the path
 * from the requested class, serialize from the value's runtime class, so a name should be read
 * with the class it was written as.
 */
package com.drake.serialize.serialize

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** 解码对应名称的值
 *
 * @param type Parcelable对象或可序列化（Serializable）对象的class
 * @param name 名称
 * @param defVal 默认值
 * @return 对应名称的值，如果不存在则返回默认值
 */
fun <T> MMKV.deserialize(type: Class<T>, name: String, defVal: T?): T? {
    // An absent name returns defVal at once, without touching either decoder.
    val byteArray: ByteArray = this.decodeBytes(name) ?: return defVal
    return when {
        Parcelable::class.java.isAssignableFrom(type) -> {
            val parcel = Parcel.obtain()
            parcel.unmarshall(byteArray, 0, byteArray.size)
            parcel.setDataPosition(0) // 从头开始读取

            try {
                // Reads the class's static CREATOR field; a missing field, a wrong type or a
                // failed read is caught and yields null, which the trailing elvis turns into
                // defVal.
                type.getField("CREATOR").run {
                    get(null) as Parcelable.Creator<*>
                }.createFromParcel(parcel) as T
            } catch (e: Exception) {
                null
            } finally {
                parcel.recycle()
            }
        }
        else -> {
            ByteArrayInputStream(byteArray).use {
                ObjectInputStream(it).use {
                    it.readObject()
                } as? T
            }
        }
    } ?: defVal
}

/** 编码对应名称的值
 *
 * @param params 名称和值
 */
fun MMKV.serialize(vararg params: Pair<String, Any?>) {
    for (param in params) {
        val (name, value) = param
        // A null value deletes the name instead of storing anything.
        if (value == null) remove(name)
        else when {
            Parcelable::class.java.isAssignableFrom(value::class.java) -> {
                val parcel = Parcel.obtain()
                (value as Parcelable).writeToParcel(parcel, 0)
                encode(name, parcel.marshall())
                parcel.recycle()
            }
            else -> ByteArrayOutputStream().use {
                ObjectOutputStream(it).use { oos ->
                    oos.writeObject(value)
                    encode(name, it.toByteArray())
                }
            }
        }
    }
}
