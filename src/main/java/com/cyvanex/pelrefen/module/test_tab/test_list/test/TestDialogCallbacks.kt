package com.cyvanex.pelrefen.module.test_tab.test_list.test

import app.prefs.ToastHelper
import com.welsalia.plugin.utils.ObfuscateHelper

/** Hint dialog, cancel. */
class HintCancelCallback(private val page: TestFragment) : () -> Unit {
    /**
     * Each callback uses requireActivity, so it must fire while the fragment is attached.
     */
    override fun invoke() = ToastHelper.show(page.requireActivity(), ObfuscateHelper.decode("", ""))
}

/** Hint dialog, confirm. */
class HintNotarizeCallback(private val page: TestFragment) : () -> Unit {
    override fun invoke() = ToastHelper.show(page.requireActivity(), ObfuscateHelper.decode("", ""))
}

/** Input dialog, confirm: shows the typed text. */
class InputNotarizeCallback(private val page: TestFragment) : (String) -> Unit {
    override fun invoke(text: String) = ToastHelper.show(page.requireActivity(), text)
}

/** List dialog, confirm: shows the chosen row. */
class ListNotarizeCallback(private val mPage: TestFragment) : (Int) -> Unit {
    /**
     * index must fall within dialogBeans, which stays empty until the server's rows have loaded.
     */
    override fun invoke(index: Int) = ToastHelper.show(mPage.requireActivity(), mPage.viewModel().dialogBeans[index].title)
}

/** Date dialog, confirm: the chosen time becomes the page's time text. */
class DateNotarizeCallback(private val page: TestFragment) : (String) -> Unit {
    override fun invoke(time: String) {
        // setValue must run on the main thread; views bound to timeText update from it.
        page.viewModel().timeText.value = time
    }
}
