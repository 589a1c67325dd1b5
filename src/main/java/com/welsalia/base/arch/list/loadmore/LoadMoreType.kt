package com.welsalia.base.arch.list.loadmore

/** How a list loads its next page: not at all, or when it is pulled up. */
enum class LoadMoreType { NONE, AUTO }
