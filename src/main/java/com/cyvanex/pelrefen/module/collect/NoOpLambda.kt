package com.cyvanex.pelrefen.module.collect

object NoOpLambda : Function0<Unit> {
    override fun invoke() {
    }
}
