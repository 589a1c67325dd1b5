package com.welsalia.common.data.bean

/** The signed-in user; [token] goes with every call that needs a login. */
data class User(
    var id: Long? = null,
    var username: String? = null,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var token: String? = null,
    var vip: Boolean = false,
    var mobile: String? = null,
)
