package com.welsalia.common.module.base2

import androidx.lifecycle.ViewModel
import com.welsalia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** A view model with no arguments that loads its data when its screen starts. */
open class AhzyViewModel2 : ViewModel(), CoroutineScope by MainScope() {

    /** called by the screen once, when it is created */
    open fun loadData() {}

    /**
     * The block runs on Dispatchers.IO inside this view model's MainScope.
     */
    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> = Coroutine(this, Dispatchers.IO, block)

    /**
     * This behaves the same as execute.
     */
    fun <T> ahzyLaunch(block: suspend CoroutineScope.() -> T): Coroutine<T> = execute(block)

    /** hands the result of the work to [block] on the main thread */
    fun <T> Coroutine<T>.collectData(block: (T) -> Unit): Coroutine<T> = onSuccess { block(it) }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope stops unfinished work when the view model is cleared.
        cancel()
    }
}
