package com.welsalia.common.net

/** Addresses of the app's web pages (settings; the defaults are the pages the app ships). */
object UrlConfig {
    @JvmStatic
    var userUrl: String = "file:///android_asset/agreement.html"

    @JvmStatic
    var privacyUrl: String = "file:///android_asset/privacy.html"

    @JvmStatic
    val agreementUrl: String get() = userUrl

    @JvmStatic
    val policyUrl: String get() = privacyUrl
}
