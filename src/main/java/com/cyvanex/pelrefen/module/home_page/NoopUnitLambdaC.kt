package com.cyvanex.pelrefen.module.home_page

object NoopUnitLambdaC : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        return
    }
}
