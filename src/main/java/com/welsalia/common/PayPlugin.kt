package com.welsalia.common

import android.app.Activity
import com.welsalia.common.data.bean.User

/** A payment channel: pays [price] for the good [goodId] and reports whether it was paid. */
interface PayPlugin {
    /**
     * Calls onResult with whether the payment succeeded, plus a message that may be null.
     */
    fun pay(activity: Activity, goodId: String, price: String, onResult: (paid: Boolean, message: String?) -> Unit)
}

/** A sign-in channel: signs the user in and hands over the user, or null when it failed. */
interface LoginPlugin {
    fun login(activity: Activity, onResult: (user: User?, message: String?) -> Unit)
}
