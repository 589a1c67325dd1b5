package com.welsalia.common.module.mine.debugtools.httplog

fun clearLogsCoroutine(vm: HttpLogViewModule) {
    vm.logList.clear()
    vm.logs.value = emptyList()
}
