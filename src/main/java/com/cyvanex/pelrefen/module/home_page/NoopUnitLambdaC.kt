package com.cyvanex.pelrefen.module.home_page

object NoopUnitLambdaC : () -> Unit {
    override fun invoke() {
        return
    }
}
