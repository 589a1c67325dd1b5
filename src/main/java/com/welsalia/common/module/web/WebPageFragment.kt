/*
 * Shows a web page in a fragment that builds its own WebView and reads the URL, title and
 * JavaScript switch from its arguments. Both openers in the companion go through open. open first
 * tells the shared callback the URL. It then puts the three values as extras on a
 * FragmentNavigator and starts this fragment. The callback lives in the companion, so one set
 * through setWebPageCallback is told of every later open until it is replaced or cleared.
 */
package com.welsalia.common.module.web

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.welsalia.base.util.FragmentNavigator

/** Told when a web page is opened through [WebPageFragment.openWebPage]. */
fun interface WebPageCallback {
    fun onPageOpened(url: String)
}

/** Shows the web page given by its arguments [ARG_URL] and [ARG_TITLE]. */
class WebPageFragment : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        webView = WebView(requireContext())
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // it to another app.
        webView.webViewClient = WebViewClient()
        // Without ARG_JS, or without arguments at all, JavaScript stays off.
        webView.settings.javaScriptEnabled = arguments?.getBoolean(ARG_JS, false) ?: false
        return webView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().title = arguments?.getString(ARG_TITLE)
        webView.loadUrl(arguments?.getString(ARG_URL).orEmpty())
    }

    companion object {
        const val ARG_URL = "web_url"
        const val ARG_TITLE = "web_title"
        const val ARG_JS = "web_js"
        /**
         * Shared by every open, not tied to one fragment.
         */
        private var callback: WebPageCallback? = null

        /** the callback told about the next page opened */
        fun setWebPageCallback(cb: WebPageCallback?) {
            callback = cb
        }

        fun openWebPage(context: Context, url: String, title: String, javaScript: Boolean, clearCallback: Boolean) {
            open(FragmentNavigator(context), url, title, javaScript)
            // Cleared only after the page was started, so this open was still reported.
            if (clearCallback) callback = null
        }

        /** opens [url] from [fragment] in a new page */
        fun newClearInstance(fragment: Fragment, url: String, title: String) =
            open(FragmentNavigator(fragment), url, title, false)

        private fun open(navigator: FragmentNavigator, url: String, title: String, javaScript: Boolean) {
            callback?.onPageOpened(url)
            // The three keys are the ones onCreateView and onViewCreated read back from the
            // fragment's arguments.
            navigator.putExtra(ARG_URL, url).putExtra(ARG_TITLE, title).putExtra(ARG_JS, javaScript)
            navigator.startFragment(WebPageFragment::class.java)
        }
    }
}
