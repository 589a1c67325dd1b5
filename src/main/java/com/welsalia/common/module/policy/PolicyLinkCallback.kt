package com.welsalia.common.module.policy

import com.welsalia.common.module.web.WebPageCallback
import logging.Logger

/** Told when the privacy page opens from the policy dialog on the channel that asks for it. */
class PolicyLinkCallback : WebPageCallback {
    /**
     * Only writes the URL to the log; it does not change how the page loads.
     */
    override fun onPageOpened(url: String) {
        Logger.log("privacy policy opened: $url")
    }
}
