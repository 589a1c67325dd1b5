/*
 * Wraps one server reply as a numeric code, an optional message and a payload of type T; every
 * MyApi call returns it.
 */
package com.cyvanex.pelrefen.data.net

import com.welsalia.plugin.utils.ObfuscateHelper

class HttpOuterResult<T>  {


    /**
     * A null msg prints as msg='null', inside the quotes.
     */
    override fun toString(): String {
        return "HttpResult{" +
                "data=" + data +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                '}'
    }
    var data: T? = null
        get() = field
        set(data) {
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            field = data
        }
    var code = 0
    var msg: String? = null

}
