package com.welsalia.base.arch

/** How a list is (re)loaded. */
enum class LoadType { FETCH, REFRESH, LOAD_MORE }

/**
 * What PageStateView shows. ERROR looks the same as EMPTY there.
 */
enum class PageStateType { LOADING, CONTENT, EMPTY, ERROR }

/** What a page shows now. */
data class PageState(val type: PageStateType, val message: String? = null)
