package com.cyvanex.pelrefen.di

import com.welsalia.common.module.wechatlogin.LoginPageListener

/** The login gate's page callback: a page closed without a sign-in leaves the action undone. */
object LoginPageCallback : LoginPageListener {
    /**
     * Does nothing, whether or not the page closed signed in.
     */
    override fun onLoginPageClosed(loggedIn: Boolean) {}
}
