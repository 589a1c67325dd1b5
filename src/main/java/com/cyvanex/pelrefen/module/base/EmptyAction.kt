package com.cyvanex.pelrefen.module.base

/** An action that does nothing, for the callbacks that a caller has no use for. */
object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
