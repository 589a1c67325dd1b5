// Stand-in for the AliPay payment plugin (an outside payment service): a payment answers unpaid,
// unless a test's own call to approveNextPayment() marks the next one paid.
package com.welsalia.huifualipay

import android.app.Activity
import com.welsalia.common.PayPlugin

object AliPayPlugin : PayPlugin {
    private var approveNext = false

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
