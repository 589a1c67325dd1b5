/*
 * Forwards observed updates either to a stored callback or straight into a list fragment's
 * adapter, chosen by kind. Kinds 0 to 5 cast target to a one-argument function and hand it the
 * value through CallbackInvoker, while any other kind treats target as a BaseListFragment.
 */
package com.pelrefen.module.filelist

import androidx.lifecycle.Observer
import callbacks.CallbackInvoker
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.plugin.utils.ObfuscateHelper

/**
 * 列表提交Observer
 */
class ListSubmitObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> CallbackInvoker.invokeCallback("", "", target as Function1<*, *>, value) // 磁盘文件列表页面
            1 -> { // 主页面文件列表
                val function = target as Function1<*, *>
                if (System.nanoTime() == 0L) {
                    ObfuscateHelper.junkMethod()
                }
                CallbackInvoker.invokeCallback("", "", function, value)
            }
            2 -> CallbackInvoker.invokeCallback("", "", target as Function1<*, *>, value) // 主页面
            3 -> CallbackInvoker.invokeCallback("", "", target as Function1<*, *>, value) // 中间页面
            4 -> CallbackInvoker.invokeCallback("", "", target as Function1<*, *>, value) // 回收站
            5 -> CallbackInvoker.invokeCallback("", "", target as Function1<*, *>, value) // 搜索结果
            else -> {
                // The value must be a List or the cast throws.
                val fragment = target as BaseListFragment<*, *>
                // toMutableList builds a new list, so the adapter receives a separate instance
                // from the observed value.
                val list = (value as List<*>).toMutableList()
                fragment.getListAdapter().submitList(list)
            }
        }
    }
}
