// Stand-in for the WeChat sign-in plugin (an outside sign-in service): it hands the framework a
// user of this device (one id kept per install, a new token per sign-in), not a VIP.
package com.welsalia.wechatloginpay

import android.app.Activity
import android.app.Application
import android.content.Context
import com.welsalia.common.LoginPlugin
import com.welsalia.common.data.bean.User
import java.util.UUID
import kotlin.random.Random

class WeChatLoginPlugin : LoginPlugin {
    private var app: Application? = null

    fun setup(app: Application, appId: String, secret: String): WeChatLoginPlugin {
        this.app = app
        return this
    }

    override fun login(activity: Activity, onResult: (User?, String?) -> Unit) {
        val prefs = activity.getSharedPreferences("wechat_login_standin", Context.MODE_PRIVATE)
        val id = prefs.getLong("id", 0L).takeIf { it > 0 } ?: Random.nextLong(100000, 999999).also {
            prefs.edit().putLong("id", it).apply()
        }
        val user = User(id = id, nickName = "User$id", token = UUID.randomUUID().toString(), mobile = "1380000${id % 10000}")
        activity.runOnUiThread { onResult(user, null) }
    }
}
