/*
 * Binds the "mine" screen layout to a MineViewModel (vm) and a MineFragment (page). Eleven
 * LiveData fields of the view model are watched, and each one owns one bit of mDirtyFlags.
 * onFieldChange sets that bit when a field changes. setVm and setPage set the bits 0x800 and
 * 0x1000, and invalidateAll sets 0x2000. Each of these then asks for a rebind, and executeBindings
 * reads only the dirty sources and writes them into texts, progress bars and an avatar. Every
 * method here that touches mDirtyFlags does so inside synchronized(this). Taps on the rows go to
 * cached listener objects that forward them to the page.
 */
package com.cyvanex.pelrefen.databinding

import adapter.ViewBindingAdapter
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.impl.q
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.cyvanex.pelrefen.R
import com.welsalia.base.util.FragmentNavigator
import com.welsalia.common.CommonHelper
import com.welsalia.common.common.ViewClickTracker
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.CheckVersionTask
import com.welsalia.common.module.mine.contactus.ContactUsFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.module.mine.MineFragment
import com.cyvanex.pelrefen.module.mine.MinePrivacyListFragment
import com.cyvanex.pelrefen.module.mine.MineViewModel
import com.cyvanex.pelrefen.module.recycle.RecycleListActivity
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.prefs.ToastHelper

/**
 * The private constructor receives the slot array filled by mapBindings. Slots 24, 22, 5 and 23 go
 * to the superclass's view fields, and 11 is the number of LiveData slots this binding observes,
 * matching localFieldId 0 to 10 in onFieldChange.
 */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : FragmentMineBinding(
    bindingComponent, root, 11,
    bindings[24] as FrameLayout,
    bindings[22] as TextView,
    bindings[5] as TextView,
    bindings[23] as TextView,
) {
    /**
     * Bits 0x1 to 0x400 stand for LiveData slots 0 to 10, in onFieldChange order. 0x800 is vm,
     * 0x1000 is page and 0x2000 is the full rebind. 0x4000 to 0x20000 are set only on the local
     * copy inside executeBindings. The start value of -1 has every bit set, so the binding counts
     * as pending until its first executeBindings.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings walks the root view into 25 slots. sViewsWithIds places the three views that
     * have an id but no expression.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(
            bindingComponent, root, 25,
            sIncludes, sViewsWithIds
        )
    )

    /**
     * Each mboundViewN field holds the view in layout slot N that carries a binding expression or
     * a click handler. The number in the name equals the slot index.
     */
    private val mboundView0: RelativeLayout =
        bindings[0] as RelativeLayout

    private val mboundView1: LinearLayout =
        bindings[1] as LinearLayout

    private val mboundView10: LinearLayout =
        bindings[10] as LinearLayout

    private val mboundView11: TextView =
        bindings[11] as TextView

    private val mboundView12: TextView =
        bindings[12] as TextView

    private val mboundView13: ProgressBar =
        bindings[13] as ProgressBar

    private val mboundView14: LinearLayout =
        bindings[14] as LinearLayout

    private val mboundView15: TextView =
        bindings[15] as TextView

    private val mboundView16: TextView =
        bindings[16] as TextView

    private val mboundView17: ProgressBar =
        bindings[17] as ProgressBar

    private val mboundView18: RelativeLayout =
        bindings[18] as RelativeLayout

    private val mboundView19: RelativeLayout =
        bindings[19] as RelativeLayout

    private val mboundView2: QMUIRadiusImageView =
        bindings[2] as QMUIRadiusImageView

    private val mboundView20: RelativeLayout =
        bindings[20] as RelativeLayout

    private val mboundView21: RelativeLayout =
        bindings[21] as RelativeLayout

    private val mboundView3: TextView =
        bindings[3] as TextView

    private val mboundView4: TextView =
        bindings[4] as TextView

    private val mboundView6: LinearLayout =
        bindings[6] as LinearLayout

    private val mboundView7: TextView =
        bindings[7] as TextView

    private val mboundView8: TextView =
        bindings[8] as TextView

    private val mboundView9: ProgressBar =
        bindings[9] as ProgressBar

    private var mPageOnClickBinAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickDocBackupAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickImageBackupAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnClickVideoBackupAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    /**
     * Clears the view tags that mapBindings used to locate the views, then links the root to this
     * binding with setRootTag. invalidateAll then queues the first full pass.
     */
    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView10.tag = null
        mboundView11.tag = null
        mboundView12.tag = null
        mboundView13.tag = null
        mboundView14.tag = null
        mboundView15.tag = null
        mboundView16.tag = null
        mboundView17.tag = null
        mboundView18.tag = null
        mboundView19.tag = null
        mboundView2.tag = null
        mboundView20.tag = null
        mboundView21.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView6.tag = null
        mboundView7.tag = null
        mboundView8.tag = null
        mboundView9.tag = null
        tvSize.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Stays true until an executeBindings pass has taken and cleared the flags, including the
     * initial -1.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x2000 instead of OR-ing it in. This is enough because every section mask in
     * executeBindings (0x28xx, 0x2a00, 0x2c00, 0x3000) contains 0x2000, so all values and
     * listeners are recomputed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. The
     * branch order here must match those registrations, or a change would set the wrong view's
     * bit. An unknown slot returns false, so no rebind is requested.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                onChangeVmDocBackupLabel(obj as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                onChangeVmOUser(obj as MutableLiveData<User>?, fieldId)
            }
            2 -> {
                onChangeVmVideoBackupPercentText(obj as MutableLiveData<String>?, fieldId)
            }
            3 -> {
                onChangeVmDocBackupPercentText(obj as MutableLiveData<String>?, fieldId)
            }
            4 -> {
                onChangeVmImageBackupLabel(obj as MutableLiveData<String>?, fieldId)
            }
            5 -> {
                onChangeVmImageBackupPercentText(obj as MutableLiveData<String>?, fieldId)
            }
            6 -> {
                onChangeVmDocBackupPercent(obj as MutableLiveData<Int>?, fieldId)
            }
            7 -> {
                onChangeVmImageBackupPercent(obj as MutableLiveData<Int>?, fieldId)
            }
            8 -> {
                onChangeVmVideoBackupPercent(obj as MutableLiveData<Int>?, fieldId)
            }
            9 -> {
                onChangeVmUsedSpaceText(obj as MutableLiveData<String>?, fieldId)
            }
            10 -> {
                onChangeVmVideoBackupLabel(obj as MutableLiveData<String>?, fieldId)
            }
            else -> false
        }
    }

    /**
     * Like every onChange method below, this reacts only to fieldId 0, a change of the whole
     * LiveData value, and ORs in 1 shl slot. For slot 0 that gives 0x1, which refreshes
     * mboundView16. Any other fieldId returns false and leaves the flags alone.
     */
    private fun onChangeVmDocBackupLabel(
        vmDocBackupLabel: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 drives both the avatar in mboundView2 and the name in mboundView3. Through the
     * 0x4000 branch it also drives the nickname and username lookup.
     */
    private fun onChangeVmOUser(oUser: MutableLiveData<User>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x4 refreshes the text of mboundView7.
     */
    private fun onChangeVmVideoBackupPercentText(
        vmVideoBackupPercentText: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 refreshes the text of mboundView15.
     */
    private fun onChangeVmDocBackupPercentText(
        vmDocBackupPercentText: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 refreshes the text of mboundView12.
     */
    private fun onChangeVmImageBackupLabel(
        vmImageBackupLabel: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 refreshes the text of mboundView11.
     */
    private fun onChangeVmImageBackupPercentText(
        vmImageBackupPercentText: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 refreshes the progress of mboundView17.
     */
    private fun onChangeVmDocBackupPercent(
        vmDocBackupPercent: MutableLiveData<Int>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 refreshes the progress of mboundView13.
     */
    private fun onChangeVmImageBackupPercent(
        vmImageBackupPercent: MutableLiveData<Int>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x100 refreshes the progress of mboundView9.
     */
    private fun onChangeVmVideoBackupPercent(
        vmVideoBackupPercent: MutableLiveData<Int>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x200 refreshes the text of tvSize.
     */
    private fun onChangeVmUsedSpaceText(
        vmUsedSpaceText: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x400 refreshes the text of mboundView8.
     */
    private fun onChangeVmVideoBackupLabel(
        vmVideoBackupLabel: MutableLiveData<String>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Id 28 sets the view model and id 21 sets the page. Any other id returns false so the caller
     * knows it is not bound here. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (28 == variableId) {
            setVm(variable as MineViewModel?)
        } else if (21 == variableId) {
            setPage(variable as MineFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * 0x800 appears in every LiveData section mask, so the next pass reads and re-registers all
     * eleven fields against the new view model. A null vm unregisters them and clears their views.
     */
    override fun setVm(Vm: MineViewModel?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(28)
        super.requestRebind()
    }

    /**
     * 0x1000 appears only in the 0x3000 listener mask, so a new page rebuilds the click handlers
     * without touching any text or progress.
     */
    override fun setPage(page: MineFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock before any work starts. A LiveData change
     * that arrives during the pass therefore sets a fresh bit and triggers another pass instead of
     * being lost. The pass first computes values for the dirty sections, then applies them to
     * views using the same masks.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmDocBackupLabelGetValue: String? = null
        var mVmOUser: MutableLiveData<User>? = null
        var oUserGetValue: User? = null
        var oUserIsNull = false
        var oUserAvatarUrl: String? = null
        var videoBackupPercentText: String? = null
        var docBackupPercentText: String? = null
        var vmImageBackupLabelGetValue: String? = null
        var imageBackupPercentText: String? = null
        var vmDocBackupPercentGetValue = 0
        var vmImageBackupPercentGetValue = 0
        var vmVideoBackupPercentGetValue = 0
        var usedSpaceTextGetValue: String? = null
        var vmVideoBackupLabelGetValue: String? = null
        val mVm = this.mVm
        val mPage = this.mPage
        var mPageOnClickPrivacyListAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var mPageOnClickVideoBackupAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        var mPageOnClickBinAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
        var mPageOnClickImageBackupAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
        var mPageOnClickDocBackupAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
        var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl7? = null

        // 0x2fff covers any of the eleven LiveData bits plus vm (0x800) and full rebind (0x2000).
        // A page-only change (0x1000) skips this whole block.
        if (dirtyFlags and 0x2fffL != 0L) {
            if (dirtyFlags and 0x2801L != 0L) {
                var mVmDocBackupLabel: MutableLiveData<String>? = null
                if (mVm != null) {
                    mVmDocBackupLabel = mVm.docBackupLabel
                }
                // When mVm is null, registering null drops the observer for slot 0 and the label
                // stays null, so the view's text is cleared.
                updateLiveDataRegistration(0, mVmDocBackupLabel)
                if (mVmDocBackupLabel != null) {
                    vmDocBackupLabelGetValue = mVmDocBackupLabel.value
                }
            }
            if (dirtyFlags and 0x2802L != 0L) {
                if (mVm != null) {
                    mVmOUser = mVm.oUser
                }
                updateLiveDataRegistration(1, mVmOUser)
                if (mVmOUser != null) {
                    oUserGetValue = mVmOUser.value
                }
                // Records on the local flags whether a user exists. With a user, 0x4000 is set,
                // and that bit later gates the nickname and username lookup. Without one, 0x8000
                // is set instead.
                oUserIsNull = oUserGetValue == null
                if (dirtyFlags and 0x2802L != 0L) {
                    if (oUserIsNull) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }
                // Stays null when there is no user, so loadImage gets a null url together with the
                // mine_avatar drawable.
                oUserAvatarUrl = oUserGetValue?.avatarUrl
            }
            if (dirtyFlags and 0x2804L != 0L) {
                var mVmVideoBackupPercentText: MutableLiveData<String>? = null
                if (mVm != null) {
                    mVmVideoBackupPercentText = mVm.videoBackupPercentText
                }
                updateLiveDataRegistration(2, mVmVideoBackupPercentText)
                // Concatenating with "" turns a missing LiveData or a null value into the text
                // "null", not an empty text. The label fields, by contrast, pass null straight
                // through.
                videoBackupPercentText = "" + mVmVideoBackupPercentText?.value + ""
            }
            if (dirtyFlags and 0x2808L != 0L) {
                var mVmDocBackupPercentText: MutableLiveData<String>? = null
                if (mVm != null) {
                    if (q.e("")) {
                        ObfuscateHelper.junkMethod()
                    }
                    mVmDocBackupPercentText = mVm.docBackupPercentText
                }
                updateLiveDataRegistration(3, mVmDocBackupPercentText)
                // Same concatenation rule as the video percent text; a null value shows as "null".
                docBackupPercentText = "" + mVmDocBackupPercentText?.value + ""
            }
            if (dirtyFlags and 0x2810L != 0L) {
                var mVmImageBackupLabel: MutableLiveData<String>? = null
                if (mVm != null) {
                    mVmImageBackupLabel = mVm.imageBackupLabel
                }
                updateLiveDataRegistration(4, mVmImageBackupLabel)
                if (mVmImageBackupLabel != null) {
                    vmImageBackupLabelGetValue = mVmImageBackupLabel.value
                }
            }
            if (dirtyFlags and 0x2820L != 0L) {
                var mVmImageBackupPercentText: MutableLiveData<String>? = null
                if (mVm != null) {
                    mVmImageBackupPercentText = mVm.imageBackupPercentText
                }
                updateLiveDataRegistration(5, mVmImageBackupPercentText)
                // Same concatenation rule; a null value shows as "null".
                imageBackupPercentText = "" + mVmImageBackupPercentText?.value + ""
            }
            if (dirtyFlags and 0x2840L != 0L) {
                var mVmDocBackupPercent: MutableLiveData<Int>? = null
                if (mVm != null) {
                    if (!(Math.random() <= 2.0)) {
                        ObfuscateHelper.junkMethod()
                    }
                    mVmDocBackupPercent = mVm.docBackupPercent
                }
                updateLiveDataRegistration(6, mVmDocBackupPercent)
                // safeUnbox maps a null Int to 0, so a missing view model or value resets the
                // progress bar to 0.
                vmDocBackupPercentGetValue = ViewDataBinding.safeUnbox(mVmDocBackupPercent?.value)
            }
            if (dirtyFlags and 0x2880L != 0L) {
                var mVmImageBackupPercent: MutableLiveData<Int>? = null
                if (mVm != null) {
                    mVmImageBackupPercent = mVm.imageBackupPercent
                }
                updateLiveDataRegistration(7, mVmImageBackupPercent)
                vmImageBackupPercentGetValue = ViewDataBinding.safeUnbox(mVmImageBackupPercent?.value)
            }
            if (dirtyFlags and 0x2900L != 0L) {
                var mVmVideoBackupPercent: MutableLiveData<Int>? = null
                if (mVm != null) {
                    mVmVideoBackupPercent = mVm.videoBackupPercent
                }
                updateLiveDataRegistration(8, mVmVideoBackupPercent)
                vmVideoBackupPercentGetValue = ViewDataBinding.safeUnbox(mVmVideoBackupPercent?.value)
            }
            if (dirtyFlags and 0x2a00L != 0L) {
                var mVmUsedSpaceText: MutableLiveData<String>? = null
                if (mVm != null) {
                    mVmUsedSpaceText = mVm.usedSpaceText
                }
                updateLiveDataRegistration(9, mVmUsedSpaceText)
                if (mVmUsedSpaceText != null) {
                    // Left null when the LiveData is absent, which clears tvSize.
                    usedSpaceTextGetValue = mVmUsedSpaceText.value
                }
            }
            if (dirtyFlags and 0x2c00L != 0L) {
                var mVmVideoBackupLabel: MutableLiveData<String>? = null
                if (mVm != null) {
                    mVmVideoBackupLabel = mVm.videoBackupLabel
                }
                updateLiveDataRegistration(10, mVmVideoBackupLabel)
                if (mVmVideoBackupLabel != null) {
                    vmVideoBackupLabelGetValue = mVmVideoBackupLabel.value
                }
            }
        }
        // Listeners are built only when a page exists. With a null page the locals stay null and
        // setOnClick below receives null for every row. Each listener object is created once,
        // cached in its field, and later given the new page through setValue.
        if (dirtyFlags and 0x3000L != 0L && mPage != null) {
            mPageOnClickPrivacyListAndroidViewViewOnClickListener =
                (this.mPageOnClickPrivacyListAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl().also {
                        this.mPageOnClickPrivacyListAndroidViewViewOnClickListener = it
                    }).setValue(mPage)
            mPageOnClickLoginAndroidViewViewOnClickListener =
                (this.mPageOnClickLoginAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl1().also {
                        this.mPageOnClickLoginAndroidViewViewOnClickListener = it
                    }).setValue(mPage)
            mPageOnClickContactAndroidViewViewOnClickListener =
                (this.mPageOnClickContactAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl2().also {
                        this.mPageOnClickContactAndroidViewViewOnClickListener = it
                    }).setValue(mPage)
            mPageOnClickVideoBackupAndroidViewViewOnClickListener =
                (this.mPageOnClickVideoBackupAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl3().also {
                        this.mPageOnClickVideoBackupAndroidViewViewOnClickListener = it
                    }).setValue(mPage)
            mPageOnClickBinAndroidViewViewOnClickListener =
                (this.mPageOnClickBinAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl4().also {
                        this.mPageOnClickBinAndroidViewViewOnClickListener = it
                    }).setValue(mPage)
            mPageOnClickImageBackupAndroidViewViewOnClickListener =
                (this.mPageOnClickImageBackupAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl5().also {
                        this.mPageOnClickImageBackupAndroidViewViewOnClickListener = it
                    }).setValue(mPage)
            mPageOnClickDocBackupAndroidViewViewOnClickListener =
                (this.mPageOnClickDocBackupAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl6().also {
                        this.mPageOnClickDocBackupAndroidViewViewOnClickListener = it
                    }).setValue(mPage)
            mPageOnClickUpdateAndroidViewViewOnClickListener =
                (this.mPageOnClickUpdateAndroidViewViewOnClickListener
                    ?: OnClickListenerImpl7().also {
                        this.mPageOnClickUpdateAndroidViewViewOnClickListener = it
                    }).setValue(mPage)
        }
        // The shown name is empty without a user, otherwise the nickname or, failing that, the username
        var oUserNickName: String? = null
        // Set only on the 0x4000 path, which exists only if the oUser section above found a user.
        // Example: a nickName of null adds 0x20000, so the username is read next.
        var nickNameIsNull = false
        // oUser is read again here because this branch depends on the branch bit chosen above. It
        // registers the same slot 1 as before.
        if (dirtyFlags and 0x4000L != 0L) {
            if (mVm != null) {
                mVmOUser = mVm.oUser
            }
            updateLiveDataRegistration(1, mVmOUser)
            if (mVmOUser != null) {
                oUserGetValue = mVmOUser.value
            }
            oUserNickName = oUserGetValue?.nickName
            nickNameIsNull = oUserNickName == null
            if (dirtyFlags and 0x4000L != 0L) {
                if (nickNameIsNull) {
                    dirtyFlags = dirtyFlags or 0x20000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
            }
        }
        var oUserUsername: String? = null
        // The username is fetched only when the nickname was null. Example: nickName "Bo" shows
        // "Bo". A null nickName with username "ann" shows "ann".
        if (dirtyFlags and 0x20000L != 0L && oUserGetValue != null) {
            oUserUsername = oUserGetValue.username
        }
        var userName: String? = null
        if (dirtyFlags and 0x4000L != 0L) {
            userName = if (nickNameIsNull) oUserUsername else oUserNickName
        }
        var oUserDisplayName: String? = null
        // Uses the same 0x2802 mask that set oUserIsNull. A missing user shows "" and never the
        // username path.
        if (dirtyFlags and 0x2802L != 0L) {
            oUserDisplayName = if (oUserIsNull) "" else userName
        }
        // mboundView4 and mboundView18 share one listener instance, so both views trigger the same
        // action.
        if (dirtyFlags and 0x3000L != 0L) {
            ViewBindingAdapter.setOnClick(mboundView1, mPageOnClickLoginAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(mboundView10, mPageOnClickImageBackupAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(mboundView14, mPageOnClickDocBackupAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(mboundView18, mPageOnClickBinAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(mboundView19, mPageOnClickContactAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(mboundView20, mPageOnClickPrivacyListAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(mboundView21, mPageOnClickUpdateAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(mboundView4, mPageOnClickBinAndroidViewViewOnClickListener)
            ViewBindingAdapter.setOnClick(mboundView6, mPageOnClickVideoBackupAndroidViewViewOnClickListener)
        }
        // Each view is written only under the mask of the section that computed its value. A view
        // whose source did not change keeps its current content.
        if (dirtyFlags and 0x2820L != 0L) {
            TextViewBindingAdapter.setText(mboundView11, imageBackupPercentText)
        }
        if (dirtyFlags and 0x2810L != 0L) {
            TextViewBindingAdapter.setText(mboundView12, vmImageBackupLabelGetValue)
        }
        if (dirtyFlags and 0x2880L != 0L) {
            mboundView13.progress = vmImageBackupPercentGetValue
        }
        if (dirtyFlags and 0x2808L != 0L) {
            TextViewBindingAdapter.setText(mboundView15, docBackupPercentText)
        }
        if (dirtyFlags and 0x2801L != 0L) {
            TextViewBindingAdapter.setText(mboundView16, vmDocBackupLabelGetValue)
        }
        if (dirtyFlags and 0x2840L != 0L) {
            mboundView17.progress = vmDocBackupPercentGetValue
        }
        if (dirtyFlags and 0x2802L != 0L) {
            // The fallback drawable is resolved from mboundView2's context on every refresh of bit
            // 0x2 or any full rebind.
            ViewBindingAdapter.loadImage(
                mboundView2, oUserAvatarUrl, AppCompatResources.getDrawable(
                    mboundView2.context, R.drawable.mine_avatar
                ), null
            )
            TextViewBindingAdapter.setText(mboundView3, oUserDisplayName)
        }
        if (dirtyFlags and 0x2804L != 0L) {
            TextViewBindingAdapter.setText(mboundView7, videoBackupPercentText)
        }
        if (dirtyFlags and 0x2c00L != 0L) {
            TextViewBindingAdapter.setText(mboundView8, vmVideoBackupLabelGetValue)
        }
        if (dirtyFlags and 0x2900L != 0L) {
            mboundView9.progress = vmVideoBackupPercentGetValue
        }
        if (dirtyFlags and 0x2a00L != 0L) {
            TextViewBindingAdapter.setText(tvSize, usedSpaceTextGetValue)
        }
    }

    /**
     * Installed on mboundView20. It opens MinePrivacyListFragment from the page through
     * FragmentNavigator.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        /**
         * The click is reported to trackViewOnClick only after the handler returns. If the handler
         * throws, including when value!! meets a null, no tracking happens.
         */
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            FragmentNavigator.startFragment(FragmentNavigator(value), MinePrivacyListFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * This returns null for a null page, and that null would reach setOnClick. executeBindings
         * calls it only when mPage is non-null.
         */
        fun setValue(mine: MineFragment?): OnClickListenerImpl? {
            value = mine
            return if (mine == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Installed on mboundView1. It does nothing except tracking when the user is already logged
     * in. Otherwise it starts WeChatLoginActivity with the fixed three-channel list.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            val context: Context = value.requireContext()
            if (!CommonHelper.isLoggedIn(context)) {
                // The list is a fixed three-element literal, so the isEmpty check below cannot
                // throw as written.
                val loginTypeList = listOf(LoginChannel.WECHAT, LoginChannel.QQ, LoginChannel.HUAWEI)
                if (loginTypeList.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                val navigator = FragmentNavigator(value)
                navigator.requestCode = 1102
                // The channels travel as their enum names under the key "login_channel_list".
                // requestCode is set on the navigator before startActivity uses it.
                navigator.putExtras("login_channel_list", loginTypeList.map { it.name })
                navigator.startActivity(WeChatLoginActivity::class.java, null)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(mine: MineFragment?): OnClickListenerImpl1? {
            value = mine
            return if (mine == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Installed on mboundView19. It opens ContactUsFragment from the page.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            FragmentNavigator.startFragment(FragmentNavigator(value), ContactUsFragment::class.java)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fun setValue(mine: MineFragment?): OnClickListenerImpl2? {
            value = mine
            return if (mine == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Installed on mboundView6 through the field named for video backup, and calls startBackup
     * with 1.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.startBackup(1)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(mine: MineFragment?): OnClickListenerImpl3? {
            value = mine
            return if (mine == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Installed on both mboundView4 and mboundView18. Without a value in
     * AhzyGlobalLiveData.oAhzyUserLiveData it shows a toast; otherwise it opens
     * RecycleListActivity.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            if (AhzyGlobalLiveData.oAhzyUserLiveData.value == null) {
                ToastHelper.show(value, ObfuscateHelper.decode("", ""))
            } else {
                if (System.nanoTime() == 0L) {
                    ObfuscateHelper.junkMethod()
                }
                FragmentNavigator(value).startActivity(RecycleListActivity::class.java, null)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(mine: MineFragment?): OnClickListenerImpl4? {
            value = mine
            return if (mine == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Installed on mboundView10 through the field named for image backup, and calls startBackup
     * with 3.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.startBackup(3)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(mine: MineFragment?): OnClickListenerImpl5? {
            value = mine
            return if (mine == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Installed on mboundView14 through the field named for document backup, and calls startBackup
     * with 4.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            value!!.startBackup(4)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(mine: MineFragment?): OnClickListenerImpl6? {
            value = mine
            return if (mine == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Installed on mboundView21. A hasNewVersion value of null counts as false and leads to the
     * fixed toast. Only an explicit true launches CheckVersionTask as a coroutine block on the
     * page.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val value = this.value!!
            // ViewClickTracker records the click before the version decision. trackViewOnClick
            // reports it again at the end.
            ViewClickTracker.track(view, "")
            if (value.getViewModel().hasNewVersion.value == true) {
                value.launch(
                    block = CheckVersionTask(value, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                ToastHelper.show(value, "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        fun setValue(mine: MineFragment?): OnClickListenerImpl7? {
            value = mine
            return if (mine == null) {
                null
            } else {
                this
            }
        }
    }

    /**
     * No included layouts are used. sViewsWithIds maps the three id-only views to slots 22, 23 and
     * 24, which the primary constructor hands to the superclass.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.textNum, 22)
            sViewsWithIds.put(R.id.tvVersion, 23)
            sViewsWithIds.put(R.id.adView, 24)
        }
    }
}
