package com.cyvanex.pelrefen.module.collect

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
