package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.prefs.ToastHelper
import com.welsalia.common.CommonHelper
import com.welsalia.common.R
import com.welsalia.common.util.AccountStore

/** Called when the login page closes: true when the user signed in. */
fun interface LoginPageListener {
    fun onLoginPageClosed(loggedIn: Boolean)
}

/**
 * The sign-in page: its button signs in through the WeChat login plugin; a user handed back is
 * stored as the signed-in user and the page closes with RESULT_OK.
 */
open class AhzyLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(this@AhzyLoginActivity).apply {
                // A missing title extra leaves the text empty.
                text = intent.getStringExtra(EXTRA_TITLE)
                gravity = Gravity.CENTER
            })
            addView(Button(this@AhzyLoginActivity).apply {
                id = R.id.ahzy_login_wechat
                setText(R.string.ahzy_login_wechat)
                setOnClickListener { login() }
            })
        })
    }

    /**
     * Without the plugin, the page only shows the failure toast and stays open.
     */
    protected fun login() {
        val plugin = CommonHelper.weChatLoginPlugin
        if (plugin == null) {
            ToastHelper.show(this, getString(R.string.ahzy_login_failed))
            return
        }
        plugin.login(this) { user, message ->
            if (user == null) {
                // A failure leaves the page open. The plugin's message is shown in preference to
                // the generic one.
                ToastHelper.show(this, message ?: getString(R.string.ahzy_login_failed))
            } else {
                // The user is stored before the result and the success hook run, so both already
                // see the user as signed in.
                AccountStore.save(this, user)
                setResult(Activity.RESULT_OK)
                onLoggedIn?.invoke()
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a finishing page reports. A page destroyed for a configuration change keeps the
        // listener and hook for the page recreated in its place.
        if (isFinishing) {
            callback?.onLoginPageClosed(CommonHelper.isLoggedIn(this))
            // The listener is told once; then both hooks are dropped so that a later [start]
            // doesn't reach them.
            callback = null
            onLoggedIn = null
        }
    }

    companion object {
        const val EXTRA_TITLE = "login_title"
        /**
         * Static, so only one sign-in is pending at a time: a second [start] replaces the first
         * one's listener and hook.
         */
        private var callback: LoginPageListener? = null
        private var onLoggedIn: (() -> Unit)? = null

        /** opens the sign-in page; [onSuccess] runs once the user has signed in */
        fun start(activity: FragmentActivity, title: String, callback: LoginPageListener?, onSuccess: () -> Unit) {
            this.callback = callback
            onLoggedIn = onSuccess
            // Always opens AhzyLoginActivity itself, never a subclass.
            activity.startActivity(Intent(activity, AhzyLoginActivity::class.java).putExtra(EXTRA_TITLE, title))
        }
    }
}

/** The sign-in page opened with its channels (extra "login_channel_list"); it signs in through WeChat. */
class WeChatLoginActivity : AhzyLoginActivity()
