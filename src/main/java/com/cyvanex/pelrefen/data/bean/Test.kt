/*
 * Parcelable holder of one optional text value.
 */
package com.cyvanex.pelrefen.data.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Test(
    var text: String? = null
) : Parcelable {
    /**
     * Prints only the text, giving the string null when text is null.
     */
    override fun toString(): String {
        return "" + text + ""
    }
}
