package com.pelrefen.module.filelist

object NoOpLambda : Function0<Unit> {
    override fun invoke() {
        // 空实现
    }
}
