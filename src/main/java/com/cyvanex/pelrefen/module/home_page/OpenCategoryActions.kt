package com.cyvanex.pelrefen.module.home_page

import com.pelrefen.module.filelist.DiskFileListActivity

/** Opens the disk file list of one kind once the access gate lets the user in. */
open class OpenCategoryAction(private val fragment: HomePageFragment, private val type: Int) : (Boolean) -> Unit {
    /**
     * A refused gate does nothing: no list opens and no message shows.
     */
    override fun invoke(allowed: Boolean) {
        if (allowed) DiskFileListActivity.start(type, fragment)
    }
}

/**
 * Each subclass only fixes the kind number handed to DiskFileListActivity.start.
 */
class OpenImageAction(fragment: HomePageFragment) : OpenCategoryAction(fragment, 3)

class OpenVideoAction(fragment: HomePageFragment) : OpenCategoryAction(fragment, 2)

class OpenWordAction(fragment: HomePageFragment) : OpenCategoryAction(fragment, 1)

class OpenMusicAction(fragment: HomePageFragment) : OpenCategoryAction(fragment, 4)
