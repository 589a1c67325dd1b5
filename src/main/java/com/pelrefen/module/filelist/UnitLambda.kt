package com.pelrefen.module.filelist

object UnitLambda : Function0<Unit> {
    override fun invoke() {
        // 空实现
    }
}
