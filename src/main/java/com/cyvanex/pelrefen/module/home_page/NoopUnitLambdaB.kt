package com.cyvanex.pelrefen.module.home_page

object NoopUnitLambdaB : () -> Unit {
    override fun invoke() {
        return
    }
}
