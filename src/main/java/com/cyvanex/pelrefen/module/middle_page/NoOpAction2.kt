package com.cyvanex.pelrefen.module.middle_page

object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
