package com.welsalia.common.data.bean

/** A VIP good on sale: [realPrice] is what is paid; [reducedSwitch] marks a good offered again, reduced, on leaving. */
data class GoodInfo(
    val id: String = "",
    val name: String = "",
    val realPrice: String = "0",
    val originalPrice: String = "0",
    val reducedSwitch: Boolean? = null,
)

/** A good in the goods list, with whether the user picked it. */
class GoodInfoWrap(val goodInfo: GoodInfo, var isSelected: Boolean = false)

/** The ways to pay for a good. */
enum class PayChannel { ALIPAY, WEPAY }

/** The ways to sign in that a login page offers. */
enum class LoginChannel { WECHAT, QQ, HUAWEI }
