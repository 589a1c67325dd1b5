/*
 * Routes page-state updates either to a stored callback or into the fragment that owns the page.
 * Kinds 0 to 5 cast target to a one-argument function and pass the value through CallbackInvoker,
 * while any other kind handles the state inside a BaseVMFragment2 itself.
 */
package com.pelrefen.module.filelist

import androidx.lifecycle.Observer
import callbacks.CallbackInvoker
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.arch2.BaseVMFragment2
import com.welsalia.plugin.utils.ObfuscateHelper
import logging.Logger

/**
 * 页面状态观察者
 */
class PageStateObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> { // 磁盘文件列表页面
                val function = target as Function1<*, *>
                if (androidx.camera.core.impl.q.e("")) {
                    ObfuscateHelper.junkMethod()
                }
                CallbackInvoker.invokeCallback("", "", function, value)
            }
            1 -> CallbackInvoker.invokeCallback("", "", target as Function1<*, *>, value) // 主页面文件列表
            2 -> CallbackInvoker.invokeCallback("", "", target as Function1<*, *>, value) // 主页面
            3 -> CallbackInvoker.invokeCallback("", "", target as Function1<*, *>, value) // 中间页面
            4 -> CallbackInvoker.invokeCallback("", "", target as Function1<*, *>, value) // 回收站
            5 -> CallbackInvoker.invokeCallback("", "", target as Function1<*, *>, value) // 搜索结果
            else -> {
                (target as BaseVMFragment2<*>).run {
                    // The value may be null; it is logged first either way.
                    val state = value as PageState?
                    Logger.log("" + state + "")
                    // A null state is ignored after logging.
                    if (state != null) {
                        // An ERROR state goes only to the fragment's error handler and is not
                        // shown by pageStateView; every other type is passed to
                        // pageStateView.showState.
                        if (state.type == PageStateType.ERROR) {
                            errorHandler().handleError()
                        } else {
                            pageStateView.showState(state)
                        }
                    }
                }
            }
        }
    }
}
