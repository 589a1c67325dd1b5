package com.cyvanex.pelrefen.module.splash

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/** Robolectric's own TabHost shadows fake the tabs (no TabWidget); these let the framework's TabHost run. */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

/**
 * Shadows TabSpec as well, so the framework's TabSpec code runs with the real TabHost.
 */
@Implements(TabHost.TabSpec::class)
class RealTabSpec
