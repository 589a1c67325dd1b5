package com.pelrefen.module.filelist

object EmptyLambda : Function0<Unit> {
    override fun invoke() {
        // 空实现
    }
}
