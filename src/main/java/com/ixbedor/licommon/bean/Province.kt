/*
 * A province's name with its city names, serializable as a whole.
 */
package com.ixbedor.licommon.bean

import java.io.Serializable

data class Province(val name: String, val cities: List<String>) : Serializable
