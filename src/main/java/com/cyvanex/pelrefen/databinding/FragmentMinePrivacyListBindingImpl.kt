/*
 * Binds a privacy settings layout to its MinePrivacyListFragment. Six rows get click listeners
 * that open the feedback page, the collected-user-info page, three web pages, or toggle the
 * personalized-recommendation switch. An image view gets a back action that goes through the
 * fragment. setPage stores the fragment and sets dirty bit 0, and invalidateAll sets bit 1.
 * executeBindings then reads and clears those bits under a lock and rebinds only the views those
 * bits cover. Rows get working listeners only after a non-null page has been set and a binding
 * pass has run.
 */
package com.cyvanex.pelrefen.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.cyvanex.pelrefen.R
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.module.mine.collectuserinfolist.CollectedUserInfoListFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.UrlConfig
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.module.mine.MinePrivacyListFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import callback.ClickCallbackFactory
import adapter.ViewBindingAdapter
import java.io.File

/**
 * The super call takes the view at index 8 of the mapped array as the switch. It passes 0 as the
 * count of observed local fields, which matches onFieldChange never reporting a change.
 */
class FragmentMinePrivacyListBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    views: Array<Any>
) : FragmentMinePrivacyListBinding(
    component, view, 0,
    (views[8] as SwitchCompat)
), ClickCallbackFactory.ClickHandler {

    /**
     * Bit 0 (value 1) means the page changed, and bit 1 (value 2) means a full rebind was
     * requested. The starting value of -1 is replaced by init through invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    /**
     * The root view only has its tag cleared and never gets a binding.
     */
    private val mboundView0: LinearLayout

    /**
     * The back image, bound to mCallback4 rather than to a page-holding listener.
     */
    private val mboundView1: ImageView

    /**
     * mboundView2 through mboundView7 are the six rows. executeBindings gives them, in that order,
     * the agreement, policy, collected-user-info, third-SDK, feedback and
     * personalized-recommendation listeners.
     */
    private val mboundView2: RelativeLayout

    private val mboundView3: RelativeLayout

    private val mboundView4: RelativeLayout

    private val mboundView5: RelativeLayout

    private val mboundView6: RelativeLayout
    private val mboundView7: RelativeLayout
    // runtime optimization for listener fields
    private var mPageFeedbackClickListenerImplOnClickAndroidViewViewListener: OnClickListenerImpl1? =
        null

    private var mPageCollectedUserInfoClickListenerImplOnClickAndroidViewViewListener: OnClickListenerImpl2? =
        null

    /**
     * Each cached listener field is created on the first pass that has a non-null page. After
     * that, only its page is replaced, so repeated setPage calls reuse the same instances.
     */
    private var mPageThirdSdkClickListenerImplOnClickAndroidViewViewListener: OnClickListenerImpl5? =
        null

    private var mPageAgreementClickListenerImplOnClickAndroidViewViewListener: OnClickListenerImpl? =
        null
    private var mPagePersonalizedRecommendationClickListenerImplOnClickAndroidViewViewListener: OnClickListenerImpl3? =
        null
    private var mPagePolicyClickListenerImplOnClickAndroidViewViewListener: OnClickListenerImpl4? =
        null
    /**
     * Built once in init and independent of the page. It is rebound only on passes where bit 1 is
     * set.
     */
    private val mCallback4: View.OnClickListener?

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent
        , root, 9, sIncludes, sViewsWithIds)
    )

    /**
     * mapBindings has already collected 9 views: indices 0 to 7 by the layout's binding tags, and
     * index 8 by id through sViewsWithIds. A view of any other type at one of these indices fails
     * here with a ClassCastException.
     */
    init {
        this.mDirtyFlags = -1
        this.mboundView0 = views[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = views[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = views[2] as RelativeLayout
        this.mboundView2.setTag(null)
        this.mboundView3 = views[3] as RelativeLayout
        this.mboundView3.setTag(null)
        this.mboundView4 = views[4] as RelativeLayout
        this.mboundView4.setTag(null)
        this.mboundView5 = views[5] as RelativeLayout
        this.mboundView5.setTag(null)
        this.mboundView6 = views[6] as RelativeLayout
        this.mboundView6.setTag(null)
        this.mboundView7 = views[7] as RelativeLayout
        this.mboundView7.setTag(null)
        // Associates this binding with the root view so it can be found from that view later.
        setRootTag(view)
        // listeners
        this.mCallback4 = ClickCallbackFactory(this, 1)
        // Sets the flags to exactly 2 and asks for a rebind. The first pass therefore binds the
        // back callback, and because mask 3 includes bit 1 it also binds the rows. If no page is
        // set yet, the rows get null listeners.
        invalidateAll()
    }

    /**
     * Any set bit counts as pending. After executeBindings zeroes the flags, this stays false
     * until setPage or invalidateAll sets a bit again.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Assigning 2 instead of OR-ing drops a pending bit 0, but no page update is lost. For
     * example, flags 1 become 2, and bit 1 still enters both blocks of executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * The layout has no observed fields, so only setPage and invalidateAll ever schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Takes a snapshot of the flags, builds or reuses one listener per row for the current page,
     * then hands the listeners and the back callback to ViewBindingAdapter.setOnClick.
     */
    override fun executeBindings() {
        var pageAgreementClickListenerImplOnClickAndroidViewViewListener: OnClickListenerImpl? =
            null
        var dirtyFlags: Long
        var pagePolicyClickListenerImplOnClickAndroidViewViewListener: OnClickListenerImpl4? =
            null
        var pageCollectedUserInfoClickListenerImplOnClickAndroidViewViewListener: OnClickListenerImpl2? =
            null
        var pageThirdSdkClickListenerImplOnClickAndroidViewViewListener: OnClickListenerImpl5? =
            null
        var pageFeedbackClickListenerImplOnClickAndroidViewViewListener: OnClickListenerImpl1? =
            null
        var pagePersonalizedRecommendationClickListenerImplOnClickAndroidViewViewListener: OnClickListenerImpl3? =
            null
        var page: MinePrivacyListFragment?

        synchronized(this) {
            // Reading and zeroing under the same lock that setPage uses matters. A setPage that
            // arrives during this pass sets a fresh bit for the next pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The page is read once so the whole pass binds a single fragment, even if setPage runs
        // meanwhile.
        page = mPage
        // Mask 3 runs on either bit: flags 1 after setPage, 2 after invalidateAll, or 3 after
        // both.
        if (dirtyFlags and 3L != 0L) {
            if (page != null) {
                // The cached instance is reused, and a new one is created only while the field is
                // still null.
                pageFeedbackClickListenerImplOnClickAndroidViewViewListener =
                    this.mPageFeedbackClickListenerImplOnClickAndroidViewViewListener
                if (pageFeedbackClickListenerImplOnClickAndroidViewViewListener == null) {
                    pageFeedbackClickListenerImplOnClickAndroidViewViewListener =
                        OnClickListenerImpl1()
                    this.mPageFeedbackClickListenerImplOnClickAndroidViewViewListener =
                        pageFeedbackClickListenerImplOnClickAndroidViewViewListener
                }
                // setValue stores the page and returns the listener itself, because the page is
                // non-null in this branch.
                pageFeedbackClickListenerImplOnClickAndroidViewViewListener =
                    pageFeedbackClickListenerImplOnClickAndroidViewViewListener.setValue(page)

                pageCollectedUserInfoClickListenerImplOnClickAndroidViewViewListener =
                    this.mPageCollectedUserInfoClickListenerImplOnClickAndroidViewViewListener
                if (pageCollectedUserInfoClickListenerImplOnClickAndroidViewViewListener == null) {
                    pageCollectedUserInfoClickListenerImplOnClickAndroidViewViewListener =
                        OnClickListenerImpl2()
                    this.mPageCollectedUserInfoClickListenerImplOnClickAndroidViewViewListener =
                        pageCollectedUserInfoClickListenerImplOnClickAndroidViewViewListener
                }
                pageCollectedUserInfoClickListenerImplOnClickAndroidViewViewListener =
                    pageCollectedUserInfoClickListenerImplOnClickAndroidViewViewListener.setValue(
                        page
                    )

                pageThirdSdkClickListenerImplOnClickAndroidViewViewListener =
                    this.mPageThirdSdkClickListenerImplOnClickAndroidViewViewListener
                if (pageThirdSdkClickListenerImplOnClickAndroidViewViewListener == null) {
                    pageThirdSdkClickListenerImplOnClickAndroidViewViewListener =
                        OnClickListenerImpl5()
                    this.mPageThirdSdkClickListenerImplOnClickAndroidViewViewListener =
                        pageThirdSdkClickListenerImplOnClickAndroidViewViewListener
                }
                pageThirdSdkClickListenerImplOnClickAndroidViewViewListener =
                    pageThirdSdkClickListenerImplOnClickAndroidViewViewListener.setValue(page)

                pageAgreementClickListenerImplOnClickAndroidViewViewListener =
                    this.mPageAgreementClickListenerImplOnClickAndroidViewViewListener
                if (pageAgreementClickListenerImplOnClickAndroidViewViewListener == null) {
                    pageAgreementClickListenerImplOnClickAndroidViewViewListener =
                        OnClickListenerImpl()
                    this.mPageAgreementClickListenerImplOnClickAndroidViewViewListener =
                        pageAgreementClickListenerImplOnClickAndroidViewViewListener
                }
                pageAgreementClickListenerImplOnClickAndroidViewViewListener =
                    pageAgreementClickListenerImplOnClickAndroidViewViewListener.setValue(
                        page
                    )

                pagePersonalizedRecommendationClickListenerImplOnClickAndroidViewViewListener =
                    this.mPagePersonalizedRecommendationClickListenerImplOnClickAndroidViewViewListener
                if (pagePersonalizedRecommendationClickListenerImplOnClickAndroidViewViewListener == null) {
                    pagePersonalizedRecommendationClickListenerImplOnClickAndroidViewViewListener =
                        OnClickListenerImpl3()
                    this.mPagePersonalizedRecommendationClickListenerImplOnClickAndroidViewViewListener =
                        pagePersonalizedRecommendationClickListenerImplOnClickAndroidViewViewListener
                }
                pagePersonalizedRecommendationClickListenerImplOnClickAndroidViewViewListener =
                    pagePersonalizedRecommendationClickListenerImplOnClickAndroidViewViewListener.setValue(
                        page
                    )

                pagePolicyClickListenerImplOnClickAndroidViewViewListener =
                    this.mPagePolicyClickListenerImplOnClickAndroidViewViewListener
                if (pagePolicyClickListenerImplOnClickAndroidViewViewListener == null) {
                    pagePolicyClickListenerImplOnClickAndroidViewViewListener =
                        OnClickListenerImpl4()
                    this.mPagePolicyClickListenerImplOnClickAndroidViewViewListener =
                        pagePolicyClickListenerImplOnClickAndroidViewViewListener
                }
                pagePolicyClickListenerImplOnClickAndroidViewViewListener =
                    pagePolicyClickListenerImplOnClickAndroidViewViewListener.setValue(
                        page
                    )
            } else {
                // With no page, every row's setOnClick call below receives null instead of a
                // listener.
                pageFeedbackClickListenerImplOnClickAndroidViewViewListener = null
                pageCollectedUserInfoClickListenerImplOnClickAndroidViewViewListener = null
                pageThirdSdkClickListenerImplOnClickAndroidViewViewListener = null
                pageAgreementClickListenerImplOnClickAndroidViewViewListener = null
                pagePersonalizedRecommendationClickListenerImplOnClickAndroidViewViewListener = null
                pagePolicyClickListenerImplOnClickAndroidViewViewListener = null
            }
        }
        // Only bit 1 rebinds the back image. A page change alone (flags 1) leaves the previously
        // set mCallback4 untouched.
        if (dirtyFlags and 2L != 0L) {
            ViewBindingAdapter.setOnClick(
                this.mboundView1,
                this.mCallback4
            )
        }
        // Uses the same mask as the listener block, so each row receives the value computed in
        // this pass, including null when there is no page.
        if (dirtyFlags and 3L != 0L) {
            ViewBindingAdapter.setOnClick(
                this.mboundView2,
                pageAgreementClickListenerImplOnClickAndroidViewViewListener
            )
            ViewBindingAdapter.setOnClick(
                this.mboundView3,
                pagePolicyClickListenerImplOnClickAndroidViewViewListener
            )
            ViewBindingAdapter.setOnClick(
                this.mboundView4,
                pageCollectedUserInfoClickListenerImplOnClickAndroidViewViewListener
            )
            ViewBindingAdapter.setOnClick(
                this.mboundView5,
                pageThirdSdkClickListenerImplOnClickAndroidViewViewListener
            )
            ViewBindingAdapter.setOnClick(
                this.mboundView6,
                pageFeedbackClickListenerImplOnClickAndroidViewViewListener
            )
            ViewBindingAdapter.setOnClick(
                this.mboundView7,
                pagePersonalizedRecommendationClickListenerImplOnClickAndroidViewViewListener
            )
        }
    }

    /**
     * Only variable id 21 is accepted, and it is routed to setPage. Any other id returns false. A
     * non-fragment value passed for id 21 fails the cast with a ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (21 == variableId) {
            setPage(variable as MinePrivacyListFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The page is stored before bit 0 is set, so the next executeBindings reads the new value.
     * notifyPropertyChanged(21) then informs this binding's property observers, and a rebind is
     * requested.
     */
    override fun setPage(Page: MinePrivacyListFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * mPage is copied into a local once, so a concurrent setPage cannot null it between the check
     * and the call. With no page, the click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        val Page = mPage
        // page != null
        val PageJavaLangObjectNull = Page != null


        if (PageJavaLangObjectNull) {


            Page.onClickBack()
        }
    }

    /**
     * Opens FeedbackFragment by wrapping the stored page in a new FragmentNavigator. The click is
     * then reported to the analytics auto-track helper.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MinePrivacyListFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // value!! throws if this listener is clicked while its stored page is null.
            FragmentNavigator.startFragment(FragmentNavigator(value!!), FeedbackFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Returns null for a null page, so the binding passes null rather than a listener that
         * would throw on click. The same pattern appears in every listener class below.
         */
        fun setValue(value: MinePrivacyListFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens CollectedUserInfoListFragment from the stored page through a new FragmentNavigator,
     * then reports the click.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MinePrivacyListFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // an empty path never exists
            if (File("").exists()) {
                ObfuscateHelper.junkMethod()
            }
            FragmentNavigator.startFragment(FragmentNavigator(value!!), CollectedUserInfoListFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MinePrivacyListFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens a WebPageFragment through newClearInstance, using the stored page and
     * UrlConfig.thirdSdkUrl.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MinePrivacyListFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            WebPageFragment.Companion.newClearInstance(
                value!!, UrlConfig.thirdSdkUrl,
                ObfuscateHelper.decode("", "")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MinePrivacyListFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Same web-page path as the third-SDK row, but with UrlConfig.agreementUrl.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MinePrivacyListFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            WebPageFragment.Companion.newClearInstance(
                value!!, UrlConfig.agreementUrl,
                ObfuscateHelper.decode("", "")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MinePrivacyListFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Toggles the switch found on the fragment's own binding rather than on this instance's field.
     * The cast assumes that binding is of this layout's type, and throws a ClassCastException
     * otherwise.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MinePrivacyListFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            (value!!.getBinding() as FragmentMinePrivacyListBinding).switchPersonalizedRecommendation.toggle()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MinePrivacyListFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Same web-page path as the agreement row, but with UrlConfig.policyUrl.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MinePrivacyListFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            WebPageFragment.Companion.newClearInstance(
                value!!, UrlConfig.policyUrl,
                ObfuscateHelper.decode("", "")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(value: MinePrivacyListFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        /**
         * Null because the layout declares no included layouts for mapBindings to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the switch's id to index 8, the slot that the super constructor call reads as the
         * switch.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            // switchPersonalizedRecommendation
            sViewsWithIds.put(R.id.switchPersonalizedRecommendation, 8)
        }
    }

}
