/*
 * Hosts one fragment chosen at run time. onCreate makes it from its class name through the
 * fragment factory and puts it over the activity's content, tagged with that name, so that
 * fragment can find it again.
 */
package com.welsalia.base.util

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Shows the fragment named by [EXTRA_FRAGMENT], with the other extras as its arguments. */
class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so a new one is made
        // only on first creation.
        if (savedInstanceState == null) {
            // With no class name the activity closes at once.
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            // The class-name extra is taken out, so the fragment's arguments hold only the
            // caller's extras.
            fragment.arguments = intent.extras?.apply { remove(EXTRA_FRAGMENT) }
            // commitNow attaches the fragment before onCreate returns.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment, name).commitNow()
        }
    }

    val fragment: Fragment? get() = intent.getStringExtra(EXTRA_FRAGMENT)?.let { supportFragmentManager.findFragmentByTag(it) }

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class"
    }
}
