package com.cyvanex.pelrefen.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * divide rounds half up: "1" and "3" give "0.33". A zero b throws ArithmeticException.
 */
object StringUtils {

    /** [a] / [b] as decimal text, two decimals. */
    @JvmStatic
    fun divide(a: String, b: String): String =
        BigDecimal(a).divide(BigDecimal(b), 2, RoundingMode.HALF_UP).toPlainString()
}
