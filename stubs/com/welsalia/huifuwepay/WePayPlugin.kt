// Stand-in for the WeChat Pay payment plugin (an outside payment service): a payment answers
// unpaid, unless a test's own call to approveNextPayment() marks the next one paid.
package com.welsalia.huifuwepay

import android.app.Activity
import com.welsalia.common.PayPlugin

object WePayPlugin : PayPlugin {
    private var appId: String? = null
    private var approveNext = false

    fun setup(appId: String): WePayPlugin {
        this.appId = appId
        return this
    }

    /** for tests only: the next payment is answered as paid */
    fun approveNextPayment() {
        approveNext = true
    }

    override fun pay(activity: Activity, goodId: String, price: String, onResult: (Boolean, String?) -> Unit) {
        val paid = approveNext
        approveNext = false
        activity.runOnUiThread { onResult(paid, if (paid) null else "payment not completed") }
    }
}
