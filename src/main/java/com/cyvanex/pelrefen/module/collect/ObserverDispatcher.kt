package com.cyvanex.pelrefen.module.collect

import androidx.lifecycle.Observer
import com.welsalia.base.arch.ArchState
import com.welsalia.base.arch.BaseVMActivity

class ObserverDispatcher(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // kinds 0-2 forward the value to a callback, any other kind hands it to the activity
        when (kind) {
            0 -> (target as (Any?) -> Unit)(value)
            1 -> (target as (Any?) -> Unit)(value)
            2 -> (target as (Any?) -> Unit)(value)
            else -> (target as BaseVMActivity).onStateChanged(value as ArchState)
        }
    }
}
