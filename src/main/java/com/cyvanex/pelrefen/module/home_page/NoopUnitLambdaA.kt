package com.cyvanex.pelrefen.module.home_page

object NoopUnitLambdaA : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        return
    }
}
