/*
 * Binds a MyDownloadFragment, held as the page variable, to the download list layout, and its only
 * effect is to attach click handlers to tvCompletedTab, tvDownloadingTab and tvStartAll. setPage
 * or setVariable stores the fragment, sets a dirty bit under a lock and requests a rebind.
 * executeBindings later takes and clears the bits, points three cached listener objects at the
 * page and hands them to ViewBindingAdapter.setOnClick. The constructor maps nine views, clears
 * their tags and calls invalidateAll, so the first bind runs even before a page is set. A click on
 * the downloading tab loads recent uploads through the page's view model, and the other two clicks
 * show a toast.
 */
package com.cyvanex.pelrefen.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.CommonHelper
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.R
import com.cyvanex.pelrefen.module.download.MyDownloadFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.prefs.ToastHelper
import adapter.ViewBindingAdapter

/**
 * Seven of the nine mapped slots (5, 6, 8, 7, 2, 1, 4) go to the base constructor in its parameter
 * order, while slots 0 and 3 are kept in this class. The third argument 0 means no observable
 * fields are tracked. bindings must be non-null, or the first !! throws.
 */
class ActivityDownloafListBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View,
                                                          bindings: Array<Any?>?
) : ActivityDownloafListBinding(bindingComponent, root, 0
        , bindings!![5] as View?
        , bindings!![6] as LinearLayout?
        , bindings!![8] as FrameLayout?
        , bindings!![7] as RecyclerView?
        , bindings!![2] as TextView?
        , bindings!![1] as TextView?
        , bindings!![4] as TextView?
) {
    /**
     * Bit 0x1 marks a new page and 0x2 marks a full invalidation. Starting at -1 sets every bit,
     * so hasPendingBindings reports true until the first executeBindings clears them.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: RelativeLayout
    private val mboundView3: LinearLayout
    /**
     * Listener objects are cached across binds and re-pointed at the current page by setValue, so
     * a new page does not allocate new listeners.
     */
    private var mPageOnClickCompletedTabAndroidViewViewOnClickListener: OnClickListenerImpl?=null
    private var mPageOnClickDownloadingTabAndroidViewViewOnClickListener: OnClickListenerImpl1?=null
    private var mPageOnClickStartAllAndroidViewViewOnClickListener: OnClickListenerImpl2?=null

    /**
     * Public entry point: mapBindings walks root and fills a 9-slot array, using sViewsWithIds to
     * place the four id-only views in slots 5 to 8.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * The fragment is stored before the bit is set under the lock, so an executeBindings that sees
     * the bit also sees the new page. 21 is the same id that setVariable accepts.
     */
    override fun setPage(Page: MyDownloadFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * Returns true while any dirty bit remains, including the initial -1 and the 0x2 set by
     * invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * This replaces the flags rather than ORing them. 0x2 alone is enough because executeBindings
     * only tests the mask 0x3.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * With a field count of 0 nothing is ever registered, so there is never a change to react to.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 21 is recognised. Any other id returns false, which tells the caller this layout has
     * no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            21 -> {
                setPage(variable as MyDownloadFragment?)
                return true
            }
        }
        return false
    }

    /**
     * Copying and clearing the flags in one locked step means a change that arrives during the
     * bind sets fresh bits and triggers another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        var pageOnClickCompletedTabAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageOnClickDownloadingTabAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageOnClickStartAllAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        // With a null page all three listeners stay null, and null is passed to setOnClick. With a
        // page, each listener is created once and then re-aimed through setValue, which returns
        // the same instance.
        if (dirtyFlags and 0x3L != 0L) {
            if (page != null) {
                pageOnClickCompletedTabAndroidViewViewOnClickListener = mPageOnClickCompletedTabAndroidViewViewOnClickListener
                if (pageOnClickCompletedTabAndroidViewViewOnClickListener == null) {
                    pageOnClickCompletedTabAndroidViewViewOnClickListener = OnClickListenerImpl()
                    mPageOnClickCompletedTabAndroidViewViewOnClickListener = pageOnClickCompletedTabAndroidViewViewOnClickListener
                }
                pageOnClickCompletedTabAndroidViewViewOnClickListener = pageOnClickCompletedTabAndroidViewViewOnClickListener.setValue(page)
                pageOnClickDownloadingTabAndroidViewViewOnClickListener = mPageOnClickDownloadingTabAndroidViewViewOnClickListener
                if (pageOnClickDownloadingTabAndroidViewViewOnClickListener == null) {
                    pageOnClickDownloadingTabAndroidViewViewOnClickListener = OnClickListenerImpl1()
                    mPageOnClickDownloadingTabAndroidViewViewOnClickListener = pageOnClickDownloadingTabAndroidViewViewOnClickListener
                }
                pageOnClickDownloadingTabAndroidViewViewOnClickListener = pageOnClickDownloadingTabAndroidViewViewOnClickListener.setValue(page)
                pageOnClickStartAllAndroidViewViewOnClickListener = mPageOnClickStartAllAndroidViewViewOnClickListener
                if (pageOnClickStartAllAndroidViewViewOnClickListener == null) {
                    pageOnClickStartAllAndroidViewViewOnClickListener = OnClickListenerImpl2()
                    mPageOnClickStartAllAndroidViewViewOnClickListener = pageOnClickStartAllAndroidViewViewOnClickListener
                }
                pageOnClickStartAllAndroidViewViewOnClickListener = pageOnClickStartAllAndroidViewViewOnClickListener.setValue(page)
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            ViewBindingAdapter.setOnClick(tvCompletedTab, pageOnClickCompletedTabAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(tvDownloadingTab, pageOnClickDownloadingTabAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(tvStartAll, pageOnClickStartAllAndroidViewViewOnClickListener)
        }
    }

    /**
     * Completed tab: a click shows a toast through ToastHelper with the fragment as the first
     * argument, then reports the click to SensorsDataAutoTrackHelper.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MyDownloadFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Throws NullPointerException if clicked while value is null. executeBindings only
            // attaches this listener after calling setValue with a non-null page.
            val value = this.value!!
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            ToastHelper.show(value, ObfuscateHelper.decode("", ""))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Returning null for a null page lets the caller hand setOnClick a null listener in one
         * expression.
         */
        fun setValue(value: MyDownloadFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Downloading tab: builds a user id from the global user live data and asks the fragment's
     * view model to load recent uploads with it.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MyDownloadFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            val user: User? = AhzyGlobalLiveData.oAhzyUserLiveData.value
            // the user id is only passed on while the user is logged in
            val userId: String = if (user != null) {
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context at click time.
                if (CommonHelper.isLoggedIn(value.requireContext())) {
                    user.id.toString()
                } else {
                    ""
                }
            } else {
                ""
            }
            // Example: a logged-in user with id 42 passes "42". A null user or a logged-out state
            // passes an empty string.
            value.getMyViewModel().loadRecentUploads(userId)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MyDownloadFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Start-all button: follows the same toast-then-track flow as the completed tab listener, with
     * no other action.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MyDownloadFragment? = null
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            ToastHelper.show(value, ObfuscateHelper.decode("", ""))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MyDownloadFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * sIncludes is null because there are no included layouts. sViewsWithIds lists views that have
     * an id but no binding expression, each paired with its slot index.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.left_bottom, 5)
            sViewsWithIds.put(R.id.leftTop, 6)
            sViewsWithIds.put(R.id.viewPager2, 7)
            sViewsWithIds.put(R.id.rightTop, 8)
        }
    }

    /**
     * Slots 0 and 3 have no base-class field, so they are kept here. Clearing the tags removes the
     * binding tags that mapBindings read, and setRootTag links root to this binding before
     * invalidateAll schedules the first bind.
     */
    init {
        mboundView0 = bindings!![0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView3 = bindings!![3] as LinearLayout
        mboundView3.setTag(null)
        tvCompletedTab.setTag(null)
        tvDownloadingTab.setTag(null)
        tvStartAll.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
