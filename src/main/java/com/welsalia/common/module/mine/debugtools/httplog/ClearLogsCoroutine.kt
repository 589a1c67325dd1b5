/*
 * Empties the stored logs and publishes an empty displayed list.
 */
package com.welsalia.common.module.mine.debugtools.httplog

fun clearLogsCoroutine(vm: HttpLogViewModel) {
    vm.logList.clear()
    vm.logs.value = emptyList()
}
