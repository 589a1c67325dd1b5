/*
 * Binds the home page layout to a HomePageFragment and a SpaceViewModel. Setters and LiveData
 * change events OR bits into mDirtyFlags and call requestRebind, which schedules executeBindings.
 * executeBindings takes and clears those bits under the lock and updates only the views whose bits
 * are set. Storage figures come from four LiveData fields of the space view model, registered as
 * local fields 0 to 3; they drive two progress bars, three texts and the visibility of the
 * permission views. Clicks go through nine reusable listener objects that hold the fragment and
 * mostly require a logged-in user, plus one ClickCallbackFactory callback that checks storage
 * permissions and loads space info.
 */
package com.cyvanex.pelrefen.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import store.SharedStore

import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.permission.PermissionRequester
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.BR
import com.cyvanex.pelrefen.R
import com.pelrefen.module.filelist.DiskFileListActivity
import com.cyvanex.pelrefen.module.home_page.HomePageFragment
import com.cyvanex.pelrefen.module.home_page.HomePageViewModel
import com.cyvanex.pelrefen.module.home_page.HideLoginCallback
import com.cyvanex.pelrefen.module.home_page.ImageDialogCallback
import com.cyvanex.pelrefen.module.home_page.ImageLoginCallback
import com.cyvanex.pelrefen.module.home_page.OpenImageAction
import com.cyvanex.pelrefen.module.home_page.MusicDialogCallback
import com.cyvanex.pelrefen.module.home_page.MusicLoginCallback
import com.cyvanex.pelrefen.module.home_page.OpenMusicAction
import com.cyvanex.pelrefen.module.home_page.SearchLoginCallback
import com.cyvanex.pelrefen.module.home_page.SeekAllLoginCallback
import com.cyvanex.pelrefen.module.home_page.VideoDialogCallback
import com.cyvanex.pelrefen.module.home_page.VideoLoginCallback
import com.cyvanex.pelrefen.module.home_page.OpenVideoAction
import com.cyvanex.pelrefen.module.home_page.WordDialogCallback
import com.cyvanex.pelrefen.module.home_page.WordLoginCallback
import com.cyvanex.pelrefen.module.home_page.OpenWordAction
import com.cyvanex.pelrefen.module.home_page.SpacePermissionRefusedCallback
import com.cyvanex.pelrefen.module.home_page.SpacePermissionCancelledCallback
import com.cyvanex.pelrefen.module.home_page.SpacePermissionAllowedCallback
import com.cyvanex.pelrefen.module.search.SearchFileActivity
import com.cyvanex.pelrefen.module.space.SpaceViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import callback.ClickCallbackFactory

import java.io.File

import adapter.ViewBindingAdapter

import permission.PermissionChecker

import com.ixbedor.licommon.help.DialogHelper

class FragmentHomePageBindingImpl : FragmentHomePageBinding,
    ClickCallbackFactory.ClickHandler {

    /**
     * Static layout metadata shared by every instance and passed to mapBindings when a binding is
     * built.
     */
    companion object {

        /**
         * The layout includes no other binding layouts, so there is nothing to map for includes.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views that have ids but no binding expressions get fixed slots 19 to 26 in the bindings
         * array, above the slots 0 to 18 that mapBindings finds through the layout's binding tags.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray();

        init {
            sViewsWithIds?.put(R.id.ll_title, 19);
            sViewsWithIds?.put(R.id.rl_open_vip, 20);
            sViewsWithIds?.put(R.id.tv_open_vip, 21);
            sViewsWithIds?.put(R.id.rcv, 22);
            sViewsWithIds?.put(R.id.ll_cover, 23);
            sViewsWithIds?.put(R.id.pb_scan_icon, 24);
            sViewsWithIds?.put(R.id.ll_loading_cover, 25);
            sViewsWithIds?.put(R.id.pb_footer, 26);
        }
    }

    /**
     * Created once in the constructor with source id 1 and attached to mBoundView6 only on a full
     * rebind (bit 0x80); clicks land in _internalCallbackOnClick.
     */
    private var mCallback1: View.OnClickListener? = null

    /**
     * Listener instances are created on the first pass with a non-null page and re-pointed at the
     * current page on later page changes, so each view keeps the same listener object across
     * rebinds.
     */
    private var mPageSearchListenerImpl: OnClickListenerImpl? = null
    private var mPageMusicListenerImpl: OnClickListenerImpl1? = null
    private var mPageAddFileListenerImpl: OnClickListenerImpl2? = null
    private var mPageVideoListenerImpl: OnClickListenerImpl3? = null
    private var mPageVipListenerImpl: OnClickListenerImpl4? = null
    private var mPageWordListenerImpl: OnClickListenerImpl5? = null
    private var mPageSeekAllListenerImpl: OnClickListenerImpl6? = null
    private var mPageHideListenerImpl: OnClickListenerImpl7? = null
    private var mPageImageListenerImpl: OnClickListenerImpl8? = null

    // dirty flag
    private var mDirtyFlags: Long = -1
    /**
     * Views without ids that executeBindings sets text, visibility or listeners on; each numeric
     * suffix is that view's slot in the bindings array.
     */
    private val mBoundView0: FrameLayout
    private val mBoundView10: TextView
    private val mBoundView11: TextView
    private val mBoundView13: TextView
    private val mBoundView14: TextView
    private val mBoundView15: TextView
    private val mBoundView16: TextView
    private val mBoundView18: TextView
    private val mBoundView2: ImageView
    private val mBoundView3: RelativeLayout
    private val mBoundView4: TextView
    private val mBoundView6: TextView
    private val mBoundView7: LinearLayout
    private val mBoundView8: TextView
    private val mBoundView9: TextView

    /**
     * mapBindings walks root and fills a 27-slot array (indices 0 to 26), which the private
     * constructor unpacks into typed fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            27,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The 4 passed to super is the number of observed local fields, matching localFieldId 0 to 3
     * in onFieldChange and in updateLiveDataRegistration. Each cast throws ClassCastException if
     * the inflated view at that slot has a different type.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 4
        , bindings[5] as ProgressBar, bindings.get(17) as ImageView, bindings.get(24) as ImageView, bindings.get(25) as LinearLayout, bindings.get(23) as LinearLayout, bindings.get(26) as FrameLayout, bindings.get(12) as ProgressBar, bindings.get(22) as RecyclerView, bindings.get(19) as LinearLayout, bindings.get(20) as TextView, bindings.get(21) as TextView, bindings.get(1) as ImageView
    ) {
        // Clearing the tag on each bound view removes the layout's binding marker once the view
        // has been resolved into a field.
        this.circleProgress.setTag(null);
        this.imgEye.setTag(null);
        this.mBoundView0 = bindings[0] as FrameLayout
        this.mBoundView0.setTag(null);
        this.mBoundView10 = bindings[10] as TextView
        this.mBoundView10.setTag(null);
        this.mBoundView11 = bindings[11] as TextView
        this.mBoundView11.setTag(null);
        this.mBoundView13 = bindings[13] as TextView
        this.mBoundView13.setTag(null);
        this.mBoundView14 = bindings[14] as TextView
        this.mBoundView14.setTag(null);
        this.mBoundView15 = bindings[15] as TextView
        this.mBoundView15.setTag(null);
        this.mBoundView16 = bindings[16] as TextView
        this.mBoundView16.setTag(null);
        this.mBoundView18 = bindings[18] as TextView
        this.mBoundView18.setTag(null);
        this.mBoundView2 = bindings[2] as ImageView
        this.mBoundView2.setTag(null);
        this.mBoundView3 = bindings[3] as RelativeLayout
        this.mBoundView3.setTag(null);
        this.mBoundView4 = bindings[4] as TextView
        this.mBoundView4.setTag(null);
        this.mBoundView6 = bindings[6] as TextView
        this.mBoundView6.setTag(null);
        this.mBoundView7 = bindings[7] as LinearLayout
        this.mBoundView7.setTag(null);
        this.mBoundView8 = bindings[8] as TextView
        this.mBoundView8.setTag(null);
        this.mBoundView9 = bindings[9] as TextView
        this.mBoundView9.setTag(null);
        this.progressBar.setTag(null);
        this.vipBtn.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root)
        // listeners
        mCallback1 = ClickCallbackFactory(this, 1)
        // Ends construction with a full invalidate, so the first executeBindings sets every text,
        // visibility and listener.
        invalidateAll()
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 usedPercent, 0x2 usedText, 0x4 hasPermission, 0x8
     * availableText, 0x10 page, 0x20 spaceViewModel, 0x80 full rebind. Every mask in
     * executeBindings includes 0x80, so one pass after this call refreshes all views and
     * re-attaches mCallback1.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: any pending bits are dropped because 0x80 already covers
            // them.
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * True from any setter or LiveData change until executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Id 21 routes to setPage, 23 to setSpaceViewModel and 26 to setViewModel. Any other id
     * returns false, so the caller can tell the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (21 == variableId) {
            setPage(variable as HomePageFragment?)
        } else if (23 == variableId) {
            setSpaceViewModel(variable as SpaceViewModel?)
        } else if (26 == variableId) {
            setViewModel(variable as HomePageViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x10, which falls in the pageDirty mask 0x90. The next pass therefore re-points all ten
     * click listeners at the new page, or clears them when page is null.
     */
    override fun setPage(page: HomePageFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * Sets 0x20, which is in every LiveData mask (0xa1, 0xa2, 0xa4, 0xa8). The next pass re-reads
     * all four LiveData and moves their registrations to the new model's instances; a null model
     * registers nothing and binds the defaults.
     */
    override fun setSpaceViewModel(spaceViewModel: SpaceViewModel?) {
        this.mSpaceViewModel = spaceViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Only stores the model: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads mViewModel.
     */
    override fun setViewModel(viewModel: HomePageViewModel?) {
        this.mViewModel = viewModel
    }

    /**
     * Called by the base class when a registered LiveData emits; localFieldId is the index given
     * to updateLiveDataRegistration. Returning true makes the base class schedule a rebind, while
     * unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSpaceViewModelUsedPercent(`object`?.let {
                    `object` as MutableLiveData<Int>
                }, fieldId)
            }
            1 -> {
                return onChangeSpaceViewModelUsedText(
                    `object`?.let {
                        `object` as MutableLiveData<String?>
                    }, fieldId
                )
            }
            2 -> {
                return onChangeSpaceViewModelHasPermission(`object`?.let {
                    `object` as MutableLiveData<Boolean?>
                }, fieldId)
            }
            3 -> {
                return onChangeSpaceViewModelAvailableText(
                    `object`?.let {
                        `object` as MutableLiveData<String?>
                    }, fieldId
                )
            }
        }
        return false
    }

    /**
     * Marks bit 0x1 only for BR._all, the field id a LiveData change is reported with. This makes
     * circleProgress, progressBar and mBoundView8 refresh on the next pass.
     */
    private fun onChangeSpaceViewModelUsedPercent(
        SpaceViewModelUsedPercent: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 refreshes only mBoundView10's text.
     */
    private fun onChangeSpaceViewModelUsedText(
        SpaceViewModelUsedText: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 refreshes the visibility of mBoundView6 to mBoundView9.
     */
    private fun onChangeSpaceViewModelHasPermission(
        SpaceViewModelHasPermission: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 refreshes only mBoundView11's text.
     */
    private fun onChangeSpaceViewModelAvailableText(
        SpaceViewModelAvailableText: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Only mCallback1 (id 1) reaches this method, so sourceId is not checked, and nothing happens
     * while no page is bound. If all the fragment's permissions are held, hasPermission is set to
     * true and space info is loaded. That LiveData change sets bit 0x4, so the next pass hides
     * mBoundView6 and shows views 7 to 9. Otherwise the request goes through PermissionRequester
     * with refused, cancelled and allowed callbacks.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val page = mPage
        page?.apply {
            val context = page.requireContext()
            val permissions = page.permissions

            // The spread operator passes the permissions array as varargs.
            val checkPermission = PermissionChecker.hasPermissions(context, *permissions)
            if (checkPermission) {
                page.spaceViewModel.hasPermission.setValue(true)
                val model = page.spaceViewModel
                val loadContext = page.requireContext()
                model.loadSpaceInfo(loadContext)
            } else {
                PermissionRequester.request(
                    page, page.permissions.toList(),
                    ObfuscateHelper.decode("", ""),
                    ObfuscateHelper.decode("", ""),
                    SpacePermissionRefusedCallback(page),
                    SpacePermissionCancelledCallback,
                    SpacePermissionAllowedCallback(page)
                )
            }
        }
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives during this pass sets
     * bits for another pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val page = mPage
        val spaceViewModel1 = mSpaceViewModel
        // page changed
        val pageDirty = dirtyFlags and 0x90L

        // These stay null when page is null, so the setOnClick calls below then receive null for
        // every view.
        var pageSearchListener: OnClickListenerImpl? = null
        var pageMusicListener: OnClickListenerImpl1? = null
        var pageAddFileListener: OnClickListenerImpl2? = null
        var pageVideoListener: OnClickListenerImpl3? = null
        var pageVipListener: OnClickListenerImpl4? = null
        var pageWordListener: OnClickListenerImpl5? = null
        var pageSeekAllListener: OnClickListenerImpl6? = null
        var pageHideListener: OnClickListenerImpl7? = null
        var pageImageListener: OnClickListenerImpl8? = null

        // setValue returns the listener itself for a non-null page; the !! relies on the instance
        // having been created just above.
        if (pageDirty != 0L && page != null) {
            if (mPageSearchListenerImpl == null) {
                mPageSearchListenerImpl = OnClickListenerImpl()
            }
            pageSearchListener = mPageSearchListenerImpl!!.setValue(page)
            if (mPageMusicListenerImpl == null) {
                mPageMusicListenerImpl = OnClickListenerImpl1()
            }
            pageMusicListener = mPageMusicListenerImpl!!.setValue(page)
            if (mPageAddFileListenerImpl == null) {
                mPageAddFileListenerImpl = OnClickListenerImpl2()
            }
            pageAddFileListener = mPageAddFileListenerImpl!!.setValue(page)
            if (mPageVideoListenerImpl == null) {
                mPageVideoListenerImpl = OnClickListenerImpl3()
            }
            pageVideoListener = mPageVideoListenerImpl!!.setValue(page)
            if (mPageVipListenerImpl == null) {
                mPageVipListenerImpl = OnClickListenerImpl4()
            }
            pageVipListener = mPageVipListenerImpl!!.setValue(page)
            if (mPageWordListenerImpl == null) {
                mPageWordListenerImpl = OnClickListenerImpl5()
            }
            pageWordListener = mPageWordListenerImpl!!.setValue(page)
            if (mPageSeekAllListenerImpl == null) {
                mPageSeekAllListenerImpl = OnClickListenerImpl6()
            }
            pageSeekAllListener = mPageSeekAllListenerImpl!!.setValue(page)
            if (mPageHideListenerImpl == null) {
                mPageHideListenerImpl = OnClickListenerImpl7()
            }
            pageHideListener = mPageHideListenerImpl!!.setValue(page)
            if (mPageImageListenerImpl == null) {
                mPageImageListenerImpl = OnClickListenerImpl8()
            }
            pageImageListener = mPageImageListenerImpl!!.setValue(page)
        }

        // Defaults bound when spaceViewModel or a LiveData value is null: progress 0, null texts
        // and hasPermission false.
        var androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelUsedPercent = 0
        var androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelUsedPercentJavaLangString: String? = null
        var spaceViewModelUsedTextGetValue: String? = null
        var spaceViewModelAvailableTextGetValue: String? = null
        var androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelHasPermission = false
        // !hasPermission
        var androidDatabindingLibraryViewDataBindingSafeUnboxMspaceViewModelHasPermissio = false

        // 0xaf combines the four LiveData bits with 0x20 and 0x80, so all reads are skipped when
        // only the page changed. For example, if usedText alone emits, the flags are 0x2: only the
        // 0xa2 block runs and only mBoundView10 is updated.
        if ((dirtyFlags and 0xafL) != 0L) {
            if ((dirtyFlags and 0xa1L) != 0L) {
                // read spaceViewModel.usedPercent
                val spaceViewModelUsedPercent = spaceViewModel1?.usedPercent
                // Re-registers observation so later emits reach onFieldChange with id 0;
                // registering null drops any earlier observation in that slot.
                updateLiveDataRegistration(0, spaceViewModelUsedPercent)

                val spaceViewModelUsedPercentGetValue = spaceViewModelUsedPercent?.value
                androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelUsedPercentJavaLangString =
                        spaceViewModelUsedPercentGetValue?.toString()
                // safeUnbox turns null into 0. A value of 42 sets both progress bars to 42 and
                // mBoundView8 to "42"; a null value gives progress 0 and null text.
                androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelUsedPercent =
                        ViewDataBinding.safeUnbox(spaceViewModelUsedPercentGetValue)
            }
            if ((dirtyFlags and 0xa2L) != 0L) {
                // read spaceViewModel.usedText
                val spaceViewModelUsedText = spaceViewModel1?.usedText
                updateLiveDataRegistration(1, spaceViewModelUsedText)

                spaceViewModelUsedTextGetValue = spaceViewModelUsedText?.value
            }
            if ((dirtyFlags and 0xa4L) != 0L) {
                // read spaceViewModel.hasPermission
                val spaceViewModelHasPermission = spaceViewModel1?.hasPermission
                updateLiveDataRegistration(2, spaceViewModelHasPermission)

                // A null hasPermission counts as false. mBoundView6 then receives true and views 7
                // to 9 receive false.
                androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelHasPermission =
                        ViewDataBinding.safeUnbox(spaceViewModelHasPermission?.value)
                androidDatabindingLibraryViewDataBindingSafeUnboxMspaceViewModelHasPermissio =
                        ViewDataBinding.safeUnbox(!androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelHasPermission)
            }
            if ((dirtyFlags and 0xa8L) != 0L) {
                // read spaceViewModel.availableText
                val spaceViewModelAvailableText = spaceViewModel1?.availableText
                updateLiveDataRegistration(3, spaceViewModelAvailableText)

                spaceViewModelAvailableTextGetValue = spaceViewModelAvailableText?.value
            }
        }

        // Uses the same 0xa1 mask as the read above, so the values written here were computed in
        // this pass.
        if ((dirtyFlags and 0xa1L) != 0L) {
            this.circleProgress.progress =
                    androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelUsedPercent

            TextViewBindingAdapter.setText(
                this.mBoundView8, androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelUsedPercentJavaLangString
            )
            this.progressBar.progress =
                    androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelUsedPercent
        }
        // mBoundView4 and mBoundView15 share the same word listener instance.
        if (pageDirty != 0L) {
            ViewBindingAdapter.setOnClick(this.imgEye, pageHideListener)
            ViewBindingAdapter.setOnClick(this.mBoundView13, pageImageListener)
            ViewBindingAdapter.setOnClick(this.mBoundView14, pageVideoListener)
            ViewBindingAdapter.setOnClick(this.mBoundView15, pageWordListener)
            ViewBindingAdapter.setOnClick(this.mBoundView16, pageMusicListener)
            ViewBindingAdapter.setOnClick(this.mBoundView18, pageSeekAllListener)
            ViewBindingAdapter.setOnClick(this.mBoundView2, pageAddFileListener)
            ViewBindingAdapter.setOnClick(this.mBoundView3, pageSearchListener)
            ViewBindingAdapter.setOnClick(this.mBoundView4, pageWordListener)
            ViewBindingAdapter.setOnClick(this.vipBtn, pageVipListener)
        }
        if ((dirtyFlags and 0xa2L) != 0L) {
            TextViewBindingAdapter.setText(
                this.mBoundView10, spaceViewModelUsedTextGetValue
            )
        }
        if ((dirtyFlags and 0xa8L) != 0L) {
            TextViewBindingAdapter.setText(
                this.mBoundView11, spaceViewModelAvailableTextGetValue
            )
        }
        // mBoundView6 receives the negated flag, while mBoundView7, mBoundView8 and mBoundView9
        // receive the flag itself, so the two groups swap visibility.
        if ((dirtyFlags and 0xa4L) != 0L) {
            ViewBindingAdapter.setVisible(
                this.mBoundView6,
                androidDatabindingLibraryViewDataBindingSafeUnboxMspaceViewModelHasPermissio
            )
            ViewBindingAdapter.setVisible(
                this.mBoundView7,
                androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelHasPermission
            )
            ViewBindingAdapter.setVisible(
                this.mBoundView8,
                androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelHasPermission
            )
            ViewBindingAdapter.setVisible(
                this.mBoundView9,
                androidDatabindingLibraryViewDataBindingSafeUnboxSpaceViewModelHasPermission
            )
        }
        // Runs only on a full rebind, because mCallback1 never changes after construction.
        if ((dirtyFlags and 0x80L) != 0L) {
            ViewBindingAdapter.setOnClick(this.mBoundView6, this.mCallback1)
        }
    }

    /**
     * Every listener class below follows the same pattern. setValue returns null for a null
     * fragment, so the view gets no listener. onClick uses value!! because it is attached only
     * after a non-null setValue.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: HomePageFragment? = null
        fun setValue(value: HomePageFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) {
                null
            } else this
        }

        /**
         * The click is reported to the analytics helper only after the handler returns; if the
         * handler throws, no report is made.
         */
        @SensorsDataInstrumented
        override fun onClick(arg0: View) {

            value!!.apply {
                // A null user LiveData value means no user is logged in, so login is requested
                // with SearchLoginCallback; otherwise the search screen opens directly.
                if(AhzyGlobalLiveData.oAhzyUserLiveData.value==null){
                    SharedStore.requestLogin(
                        requireActivity(),
                        this,
                        SearchLoginCallback
                    )
                }else{
                    SearchFileActivity.start(this)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: HomePageFragment? = null
        fun setValue(value: HomePageFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (this.value == null) {
                null
            } else this
        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {

            value!!.apply {

                // The dialog is shown on every click, before the login or access check runs.
                DialogHelper.show(this, MusicDialogCallback)
                if(AhzyGlobalLiveData.oAhzyUserLiveData.value==null){
                    SharedStore.requestLogin(
                        requireActivity(),
                        this,
                        MusicLoginCallback
                    )
                }else{
                    // With a user present, access is requested with OpenMusicAction as the action
                    // to run.
                    SharedStore.requestAccess(
                        requireActivity(),
                        this,
                        OpenMusicAction(this)
                    )
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: HomePageFragment? = null
        fun setValue(value: HomePageFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (this.value == null) {
                null
            } else this
        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            // Passes the clicked view straight to the fragment's onAddClick.
            value!!.onAddClick(arg0)
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: HomePageFragment? = null
        fun setValue(value: HomePageFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (this.value == null) {
                null
            } else this
        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {


            value!!.apply {

                val file = File("")
                if(file.exists()){
                    ObfuscateHelper.junkMethod()
                }

                // Follows the same order as the music listener: the dialog first, then login or
                // access with video callbacks.
                DialogHelper.show(this, VideoDialogCallback)
                if(AhzyGlobalLiveData.oAhzyUserLiveData.value==null){
                    SharedStore.requestLogin(
                        requireActivity(),
                        this,
                        VideoLoginCallback
                    )
                }else{
                    SharedStore.requestAccess(
                        requireActivity(),
                        this,
                        OpenVideoAction(this)
                    )
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }

    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: HomePageFragment? = null
        fun setValue(value: HomePageFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (this.value == null) {
                null
            } else this
        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            value!!.apply{
                // The empty lambda means nothing extra runs when the VIP dialog finishes.
                DialogHelper.showVipDialog(this) {}
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: HomePageFragment? = null
        fun setValue(value: HomePageFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (this.value == null) {
                null
            } else this
        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {

            value!!.apply{

                // Follows the same order as the music listener, with word callbacks.
                DialogHelper.show(this, WordDialogCallback)
                if(AhzyGlobalLiveData.oAhzyUserLiveData.value==null){
                    SharedStore.requestLogin(
                        requireActivity(),
                        this,
                        WordLoginCallback
                    )
                }else{
                    SharedStore.requestAccess(
                        requireActivity(),
                        this,
                        OpenWordAction(this)
                    )
                }


            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }

    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: HomePageFragment? = null
        fun setValue(value: HomePageFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (this.value == null) {
                null
            } else this
        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            value!!.apply {
                if(AhzyGlobalLiveData.oAhzyUserLiveData.value==null){
                    SharedStore.requestLogin(
                        requireActivity(),
                        this,
                        SeekAllLoginCallback
                    )
                }else{
                    // Without a login gate failure, the file list opens directly from the
                    // fragment.
                    DiskFileListActivity.start(7, this)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }

    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: HomePageFragment? = null
        fun setValue(value: HomePageFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (this.value == null) {
                null
            } else this
        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {

            value!!.apply {
                if(AhzyGlobalLiveData.oAhzyUserLiveData.value==null){
                    SharedStore.requestLogin(
                        requireActivity(),
                        this,
                        HideLoginCallback
                    )
                }else{
                    // Flips the fragment's isCoverShown and applies the new state. True shows
                    // llCover with the closed-eye icon; false hides llCover with GONE and shows
                    // the open-eye icon.
                    isCoverShown=!isCoverShown

                    if(isCoverShown){
                        (binding as FragmentHomePageBinding).imgEye.setBackgroundResource(R.drawable.icon_home_eye_close)
                        (binding as FragmentHomePageBinding).llCover.visibility = View.VISIBLE
                    }else{
                        (binding as FragmentHomePageBinding).llCover.visibility = View.GONE
                        (binding as FragmentHomePageBinding).imgEye.setBackgroundResource(R.drawable.icon_home_eye_open)
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }

    class OnClickListenerImpl8 : View.OnClickListener {
        private var value: HomePageFragment? = null
        fun setValue(value: HomePageFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (this.value == null) {
                null
            } else this
        }

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            value!!.apply{

                // Follows the same order as the music listener, with image callbacks.
                DialogHelper.show(this, ImageDialogCallback)
                if(AhzyGlobalLiveData.oAhzyUserLiveData.value==null){
                    SharedStore.requestLogin(
                        requireActivity(),
                        this,
                        ImageLoginCallback
                    )
                }else{
                    SharedStore.requestAccess(
                        requireActivity(),
                        this,
                        OpenImageAction(this)
                    )
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }
    }
}
