package com.welsalia.common.net

/** Addresses of the app's web pages (settings; the defaults are the pages the app ships). */
object UrlConfig {
    @JvmStatic
    var userUrl: String = "file:///android_asset/agreement.html"

    @JvmStatic
    var privacyUrl: String = "file:///android_asset/privacy.html"

    /** the list of third-party SDKs the app includes */
    @JvmStatic
    var thirdSdkUrl: String = "file:///android_asset/third_sdk.html"

    /**
     * Reads userUrl on each access, so it follows later changes to it (as policyUrl does with
     * privacyUrl).
     */
    @JvmStatic
    val agreementUrl: String get() = userUrl

    @JvmStatic
    val policyUrl: String get() = privacyUrl
}
