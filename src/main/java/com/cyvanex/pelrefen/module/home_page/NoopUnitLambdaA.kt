package com.cyvanex.pelrefen.module.home_page

object NoopUnitLambdaA : () -> Unit {
    override fun invoke() {
        return
    }
}
