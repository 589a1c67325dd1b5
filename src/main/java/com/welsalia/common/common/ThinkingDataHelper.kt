package com.welsalia.common.common

import java.io.Serializable

/**
 * PersistedData is Serializable, so renaming it or its package stops earlier stored copies from
 * reading back.
 */
object ThinkingDataHelper {
    /** The analytics state kept across launches. */
    data class PersistedData(val value: String? = null) : Serializable
}
