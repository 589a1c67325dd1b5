package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.coroutine.Coroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The base of the app's view models: runs work as [Coroutine]s in its own scope (cancelled when the
 * view model is cleared) and keeps the loading state that the screens show.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), CoroutineScope by MainScope() {

    /** true while a [showLoading] is not followed by the end of the work */
    val loadingState = MutableLiveData(false)

    val appContext: Context
        /**
         * Renamed for the JVM, because its getter would clash with getAppContext() below.
         */
        @JvmName("appContextValue") get() = getApplication()

    fun getAppContext(): Context = getApplication()

    fun getContext(): Context = getApplication()

    /**
     * Uses postValue, so it may be called from any thread. The value reaches observers later, on
     * the main thread.
     */
    fun showLoading() = loadingState.postValue(true)

    fun hideLoading() = loadingState.postValue(false)

    /** runs [block] on [context]; its end hides the loading state */
    fun <T> execute(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T,
    ): Coroutine<T> = Coroutine(scope, context, block).onFinally { hideLoading() }

    /** the same as [execute], for a reload of what the screen shows */
    fun <T> executeRefresh(block: suspend CoroutineScope.() -> T): Coroutine<T> = execute(block = block)

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine started in this view model's own scope.
        cancel()
    }

    /**
     * Static forms for Java callers, who cannot use the default arguments.
     */
    companion object {
        @JvmStatic
        fun <T> execute(
            vm: BaseViewModel,
            scope: CoroutineScope = vm,
            context: CoroutineContext = Dispatchers.IO,
            block: suspend CoroutineScope.() -> T,
        ): Coroutine<T> = vm.execute(scope, context, block)

        @JvmStatic
        fun <T> executeRefresh(vm: BaseViewModel, block: suspend CoroutineScope.() -> T): Coroutine<T> =
            vm.executeRefresh(block)

        @JvmStatic
        fun showLoading(vm: BaseViewModel) = vm.showLoading()

        @JvmStatic
        fun launch(vm: BaseViewModel, block: suspend CoroutineScope.() -> Unit): Job = vm.launch(block = block)
    }
}
