package com.cyvanex.pelrefen.module.home_tab

val NoOpAction: () -> Unit = {}
