package com.welsalia.common.net

/** Where the app's servers are: set once at start-up (or by a test) before the first call. */
object EnvConfig {
    /** base URL of the app's REST server, ending in '/' */
    @JvmStatic
    var flexGateBaseUrl: String? = null

    /** endpoint of the object store that uploads and downloads go to */
    @JvmStatic
    var ossEndpoint: String? = null

    /** bucket of the object store */
    @JvmStatic
    var ossBucket: String? = null
}
