/*
 * Lists time precision levels, ordered coarsest to finest, with no hour level.
 */
package com.cyvanex.pelrefen.data.bean.time_picker

enum class TimeAccuracy {
    YEAR,
    MONTH,
    DAY,
    MIN,
    SEC;
}
