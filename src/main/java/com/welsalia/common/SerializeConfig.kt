/*
 * Offers one shared instance, DEFAULT; the private constructor allows no others.
 */
package com.welsalia.common

/** The serialize defaults. */
class SerializeConfig private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SerializeConfig()
    }
}
