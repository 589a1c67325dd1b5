package com.welsalia.common.module.mine.shortcut

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.common.R

/** Opened from the launcher's "uninstall" shortcut: shows the maker's contact; back closes it. */
open class AhzyShortcutUninstallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This shows the same text as the contact page, built from the shipped address.
        setContentView(TextView(this).apply { text = getString(R.string.ahzy_contact_us_info, getString(R.string.ahzy_contact_email)) })
    }
}
