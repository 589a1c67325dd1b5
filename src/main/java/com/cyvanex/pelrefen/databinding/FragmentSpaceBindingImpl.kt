/*
 * Binds the space screen's views to a SpaceViewModel and a SpaceFragment. Fourteen LiveData fields
 * of the view model are observed, and each maps to one bit of a dirty-flag mask. executeBindings
 * reads only the fields whose bits are set and pushes them into labels, weighted bars, a progress
 * bar and three image slots. A setter or LiveData change sets bits under the object lock and
 * requestRebind schedules a pass; the pass then snapshots and clears the mask before touching any
 * view. Two click paths go through the fragment: a permission button handled by
 * _internalCallbackOnClick, and a reward action handled by Function0Impl.
 */
package com.cyvanex.pelrefen.databinding

import adapter.ViewBindingAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.appcompat.content.res.AppCompatResources
import androidx.camera.core.impl.q
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import callback.ClickCallbackFactory
import com.cyvanex.pelrefen.R
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.adapter.setWeight
import com.cyvanex.pelrefen.module.mine.MineViewModel
import com.cyvanex.pelrefen.module.space.SpaceFragment
import com.cyvanex.pelrefen.module.space.SpacePermissionRefusedCallback
import com.cyvanex.pelrefen.module.space.SpacePermissionCancelledCallback
import com.cyvanex.pelrefen.module.space.SpaceRewardCallback
import com.cyvanex.pelrefen.module.space.SpacePermissionAllowedCallback
import com.cyvanex.pelrefen.module.space.SpaceViewModel
import com.cyvanex.pelrefen.util.PermissionRequester
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import permission.PermissionChecker
import app.prefs.ToastHelper

/**
 * The primary constructor takes the view array built by mapBindings. Index 1 must be the
 * ProgressBar handed to the base class, and the 14 passed up is the count of local LiveData slots,
 * matching ids 0 to 13 in onFieldChange.
 */
class FragmentSpaceBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSpaceBinding(bindingComponent, root, 14, bindings[1] as ProgressBar),
    ClickCallbackFactory.ClickHandler {

    /**
     * mapBindings walks root and fills an array of 24 views by tag index, so the layout must
     * provide indices 0 to 23 with the types the init block casts to. sIncludes and sViewsWithIds
     * are null, so no included layouts or id-only views are mapped.
     */
    constructor(@Nullable bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds)
    )

    /**
     * Click listener for the permission button mboundView2. It is created in init with source id 1
     * and routed to _internalCallbackOnClick.
     */
    @Nullable
    private val mCallback5: View.OnClickListener?

    private var mPageOnClickRewadKotlinJvmFunctionsFunction0: Function0Impl? = null
    /**
     * Mask of pending work, guarded by synchronized(this). Bits 0x1 to 0x2000 are LiveData slots 0
     * to 13 in onFieldChange order, 0x4000 is page, 0x10000 is viewModel, and 0x20000 marks a full
     * invalidation that also runs the one-time view setup.
     */
    private var mDirtyFlags: Long
    /**
     * Views cached from the bindings array; the number in each name is its array index, and init
     * clears each tag after caching it.
     */
    private val mboundView0: FrameLayout
    private val mboundView10: View
    private val mboundView11: TextView
    private val mboundView12: View
    private val mboundView13: TextView
    private val mboundView14: View
    private val mboundView15: TextView
    private val mboundView16: View
    private val mboundView17: TextView
    /**
     * Container whose visibility follows RewardUtil.isRewardEnabled().
     */
    private val mboundView18: QMUIRoundLinearLayout
    /**
     * Left of three icons reflecting the video count; 20 and 21 are the middle and right ones.
     */
    private val mboundView19: ImageView
    /**
     * Permission button: it is visible while hasPermission is not true, and its clicks go to
     * mCallback5.
     */
    private val mboundView2: TextView
    private val mboundView20: ImageView
    private val mboundView21: ImageView
    /**
     * Reward action view, wired to Function0Impl.
     */
    private val mboundView22: TextView
    /**
     * Shows the video count text built in executeBindings.
     */
    private val mboundView23: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    /**
     * Views 5 to 9 take the doc, image, video, audio and unused weights in that order.
     */
    private val mboundView5: View
    private val mboundView6: View
    private val mboundView7: View
    private val mboundView8: View
    private val mboundView9: View

    /**
     * Replaces the whole mask with 0x20000 instead of OR-ing it in. Every mask tested in
     * executeBindings, apart from the bits derived inside a pass, contains 0x20000, so one pass
     * re-reads every field and reruns the static setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L
        }
        requestRebind()
    }

    /**
     * True while any bit is waiting for executeBindings, including bits set after the last
     * snapshot.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Routes a variable id to its setter: 21 is the page, 8 the MineViewModel and 26 the
     * SpaceViewModel. Any other id returns false, telling the caller this binding does not own it;
     * a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet =
            true
        if (21 == variableId) {
            setPage(variable as SpaceFragment?)
        } else if (8 == variableId) {
            setMineViewModel(variable as MineViewModel?)
        } else if (26 == variableId) {
            setViewModel(variable as SpaceViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only stores the reference: no bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    override fun setMineViewModel(@Nullable mineViewModel: MineViewModel?) {
        mMineViewModel = mineViewModel
    }

    /**
     * Marks bit 0x4000, which feeds the 0x24000 mask that rebuilds the reward click action. A null
     * page leaves that action null on the next pass.
     */
    override fun setPage(@Nullable page: SpaceFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * Marks 0x10000, which is part of every LiveData mask (0x30000 plus the slot bit). The next
     * pass therefore re-reads and re-registers all fourteen LiveData fields from the new model.
     */
    override fun setViewModel(@Nullable viewModel: SpaceViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10000L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
     * the two numberings must stay in step. Returning true asks the base class to schedule a
     * rebind; an unknown slot returns false.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        @Nullable `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHasPermission(`object` as MutableLiveData<Boolean>, fieldId)
            }
            1 -> {
                return onChangeViewModelVideoWeight(`object` as MutableLiveData<Float>, fieldId)
            }
            2 -> {
                return onChangeViewModelDocLabel(`object` as MutableLiveData<String>, fieldId)
            }
            3 -> {
                return onChangeViewModelImageWeight(`object` as MutableLiveData<Float>, fieldId)
            }
            4 -> {
                return onChangeViewModelUsedText(`object` as MutableLiveData<String>, fieldId)
            }
            5 -> {
                return onChangeViewModelVideoNum(`object` as MutableLiveData<Int>, fieldId)
            }
            6 -> {
                return onChangeViewModelDocWeight(`object` as MutableLiveData<Float>, fieldId)
            }
            7 -> {
                return onChangeViewModelUsedPercent(`object` as MutableLiveData<Int>, fieldId)
            }
            8 -> {
                return onChangeViewModelAudioWeight(`object` as MutableLiveData<Float>, fieldId)
            }
            9 -> {
                return onChangeViewModelAudioLabel(`object` as MutableLiveData<String>, fieldId)
            }
            10 -> {
                return onChangeViewModelTotalText(`object` as MutableLiveData<String>, fieldId)
            }
            11 -> {
                return onChangeViewModelVideoLabel(`object` as MutableLiveData<String>, fieldId)
            }
            12 -> {
                return onChangeViewModelImageLabel(`object` as MutableLiveData<String>, fieldId)
            }
            13 -> {
                return onChangeViewModelUnusedWeight(`object` as MutableLiveData<Float>, fieldId)
            }
        }
        return false
    }

    /**
     * fieldId 0 is the whole-object change reported for LiveData, so only that id sets this slot's
     * bit. The other onChange methods below have the same shape, each with its own bit.
     */
    private fun onChangeViewModelHasPermission(@Nullable LiveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Slot 12, bit 0x1000. It is declared out of slot order, which does not matter because
     * dispatch is by localFieldId.
     */
    private fun onChangeViewModelImageLabel(@Nullable LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelVideoWeight(@Nullable LiveData: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDocWeight(@Nullable LiveData: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDocLabel(@Nullable LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelImageWeight(@Nullable LiveData: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelUsedText(@Nullable LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelVideoNum(@Nullable LiveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelUsedPercent(@Nullable LiveData: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAudioWeight(@Nullable LiveData: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAudioLabel(@Nullable LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTotalText(@Nullable LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelVideoLabel(@Nullable LiveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Slot 13, bit 0x2000, the highest LiveData bit, which is why the combined mask reaches
     * 0x33FFF.
     */
    private fun onChangeViewModelUnusedWeight(@Nullable LiveData: MutableLiveData<Float>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    /**
     * Copies and zeroes the mask inside the lock, so changes arriving mid-pass set fresh bits and
     * trigger another pass instead of being lost. Everything after this works on the local copy
     * without locking.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Both variables are read once so that a setter running during this pass cannot swap them
        // halfway; the swap is picked up through the bit it sets.
        val page: SpaceFragment? = mPage
        val viewModel: SpaceViewModel? = mViewModel
        var pageOnClickReward: Function0Impl? = null
        // The click action is rebuilt only when page or a full invalidation is dirty. The
        // Function0Impl instance is created once and reused, with setValue pointing it at the
        // current page.
        if (dirtyFlags and 0x24000L != 0L && page != null) {
            var impl = mPageOnClickRewadKotlinJvmFunctionsFunction0
            if (impl == null) {
                impl = Function0Impl()
                mPageOnClickRewadKotlinJvmFunctionsFunction0 = impl
            }
            pageOnClickReward = impl.setValue(page)
        }
        // These defaults stand when a field's bit is clear or the view model is null. Each value
        // is written to a view only under the same mask that computed it, so an unchanged field
        // never receives a default.
        var showPermissionButton = false
        var viewModelDocLabel: String? = null
        var viewModelImageLabel: String? = null
        var viewModelVideoLabel: String? = null
        var viewModelAudioLabel: String? = null
        var labelText: String? = null
        var textLabel: String? = null
        var textTotal: String? = null
        var videoNum = 0
        var videoNumReachedTwo = false
        var videoNumReachedThree = false
        var drawableLeft: Drawable? = null
        var usedPercent = 0
        var videoWeight = 0.0f
        var imageWeight = 0.0f
        var docWeight = 0.0f
        var audioWeight = 0.0f
        var unusedWeight = 0.0f
        // 0x33FFF covers slots 0 to 13 plus the viewModel and full-invalidation bits. Each block
        // below re-registers its LiveData so the observer follows the current view model; a null
        // view model registers null for that slot.
        if (dirtyFlags and 0x33FFFL != 0L) {
            if (dirtyFlags and 0x30001L != 0L) {
                val liveDataHasPermission = viewModel?.hasPermission
                updateLiveDataRegistration(0, liveDataHasPermission)
                // A null value unboxes to false, so null or false give true and show the button;
                // only true hides it.
                showPermissionButton = ViewDataBinding.safeUnbox(
                    !ViewDataBinding.safeUnbox(liveDataHasPermission?.value)
                )
            }
            if (dirtyFlags and 0x30002L != 0L) {
                val liveDataVideoWeight = viewModel?.videoWeight
                updateLiveDataRegistration(1, liveDataVideoWeight)
                videoWeight = ViewDataBinding.safeUnbox(liveDataVideoWeight?.value)
            }
            if (dirtyFlags and 0x30004L != 0L) {
                val liveDataDocLabel = viewModel?.docLabel
                updateLiveDataRegistration(2, liveDataDocLabel)
                viewModelDocLabel = liveDataDocLabel?.value
            }
            if (dirtyFlags and 0x30008L != 0L) {
                val liveDataImageWeight = viewModel?.imageWeight
                updateLiveDataRegistration(3, liveDataImageWeight)
                imageWeight = ViewDataBinding.safeUnbox(liveDataImageWeight?.value)
            }
            if (dirtyFlags and 0x30010L != 0L) {
                val liveDataUsedText = viewModel?.usedText
                updateLiveDataRegistration(4, liveDataUsedText)
                labelText = liveDataUsedText?.value
            }
            if (dirtyFlags and 0x30020L != 0L) {
                val liveDataVideoNum = viewModel?.videoNum
                updateLiveDataRegistration(5, liveDataVideoNum)
                val videoNumValue: Int? = liveDataVideoNum?.value
                // The count text is a leading space plus the value, e.g. 2 gives " 2". A null
                // value gives " null", while videoNum itself unboxes to 0.
                val videoNumPrefix = " " + videoNumValue
                videoNum = ViewDataBinding.safeUnbox(videoNumValue)
                textLabel = videoNumPrefix + ""
                // Thresholds for the three icons. Each result sets one of a pair of derived bits
                // in the local copy: 0x800000/0x400000, 0x200000/0x100000 and 0x8000000/0x4000000.
                // Of these, 0x100000 (fewer than two) and 0x4000000 (fewer than three) gate the
                // drawable blocks after this section.
                val videoNumReachedOne = videoNum >= 1
                videoNumReachedTwo = videoNum >= 2
                videoNumReachedThree = videoNum >= 3
                if (dirtyFlags and 0x30020L != 0L) {
                    if (videoNumReachedOne) {
                        dirtyFlags = dirtyFlags or 0x800000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000L
                    }
                }
                if (dirtyFlags and 0x30020L != 0L) {
                    if (videoNumReachedTwo) {
                        dirtyFlags = dirtyFlags or 0x200000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100000L
                    }
                }
                if (dirtyFlags and 0x30020L != 0L) {
                    if (videoNumReachedThree) {
                        dirtyFlags = dirtyFlags or 0x8000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000000L
                    }
                }
                // The left icon is video_img3 once at least one video exists, and video_img2
                // otherwise.
                drawableLeft = AppCompatResources.getDrawable(
                    mboundView19.context,
                    if (videoNumReachedOne) R.drawable.video_img3 else R.drawable.video_img2
                )
            }
            if (dirtyFlags and 0x30040L != 0L) {
                val liveDataDocWeight = viewModel?.docWeight
                updateLiveDataRegistration(6, liveDataDocWeight)
                docWeight = ViewDataBinding.safeUnbox(liveDataDocWeight?.value)
            }
            if (dirtyFlags and 0x30080L != 0L) {
                val liveDataUsedPercent = viewModel?.usedPercent
                updateLiveDataRegistration(7, liveDataUsedPercent)
                usedPercent = ViewDataBinding.safeUnbox(liveDataUsedPercent?.value)
            }
            if (dirtyFlags and 0x30100L != 0L) {
                val liveDataAudioWeight = viewModel?.audioWeight
                updateLiveDataRegistration(8, liveDataAudioWeight)
                audioWeight = ViewDataBinding.safeUnbox(liveDataAudioWeight?.value)
            }
            if (dirtyFlags and 0x30200L != 0L) {
                val liveDataAudioLabel = viewModel?.audioLabel
                updateLiveDataRegistration(9, liveDataAudioLabel)
                viewModelAudioLabel = liveDataAudioLabel?.value
            }
            if (dirtyFlags and 0x30400L != 0L) {
                val liveDataTotalText = if (viewModel != null) {
                    if (System.nanoTime() == 0L) {
                        ObfuscateHelper.junkMethod()
                    }
                    viewModel.totalText
                } else {
                    null
                }
                updateLiveDataRegistration(10, liveDataTotalText)
                textTotal = "" + liveDataTotalText?.value
            }
            if (dirtyFlags and 0x30800L != 0L) {
                val liveDataVideoLabel = viewModel?.videoLabel
                updateLiveDataRegistration(11, liveDataVideoLabel)
                viewModelVideoLabel = liveDataVideoLabel?.value
            }
            if (dirtyFlags and 0x31000L != 0L) {
                val liveDataImageLabel = if (viewModel != null) {
                    if (q.e("")) {
                        ObfuscateHelper.junkMethod()
                    }
                    viewModel.imageLabel
                } else {
                    null
                }
                updateLiveDataRegistration(12, liveDataImageLabel)
                viewModelImageLabel = liveDataImageLabel?.value
            }
            if (dirtyFlags and 0x32000L != 0L) {
                val liveDataUnusedWeight = viewModel?.unusedWeight
                updateLiveDataRegistration(13, liveDataUnusedWeight)
                unusedWeight = ViewDataBinding.safeUnbox(liveDataUnusedWeight?.value)
            }
        }
        var drawableMiddle: Drawable? = null
        // Runs only when the count is below two, and picks the middle icon: video_img1 for 0,
        // video_img2 for 1.
        if (dirtyFlags and 0x100000L != 0L) {
            val videoNumIsOne = videoNum == 1
            if (dirtyFlags and 0x100000L != 0L) {
                if (videoNumIsOne) {
                    dirtyFlags = dirtyFlags or 0x2000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000L
                }
            }
            drawableMiddle = if (videoNumIsOne) {
                AppCompatResources.getDrawable(mboundView20.context, R.drawable.video_img2)
            } else {
                AppCompatResources.getDrawable(mboundView20.context, R.drawable.video_img1)
            }
        }
        var drawableRight2: Drawable? = null
        // Runs only when the count is below three, and picks a candidate right icon: video_img2
        // for exactly two, video_img1 otherwise.
        if (dirtyFlags and 0x4000000L != 0L) {
            val videoNumIsTwo = videoNum == 2
            if (dirtyFlags and 0x4000000L != 0L) {
                if (videoNumIsTwo) {
                    dirtyFlags = dirtyFlags or 0x80000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000L
                }
            }
            drawableRight2 = AppCompatResources.getDrawable(
                mboundView21.context,
                if (videoNumIsTwo) R.drawable.video_img2 else R.drawable.video_img1
            )
        }
        // Final icons, traced. A count of 0 gives img2, img1, img1, and 1 gives img3, img2, img1.
        // For 2 the middle block above is skipped, so middle becomes img3 here and right takes
        // img2 from drawableRight2. Three or more gives img3 for all three. When the count is not
        // dirty, middle is set to null but no icon is written.
        val videoNumDirty = dirtyFlags and 0x30020L
        var drawableRight: Drawable? = null
        if (videoNumDirty != 0L) {
            if (videoNumReachedTwo) {
                drawableMiddle = AppCompatResources.getDrawable(mboundView20.context, R.drawable.video_img3)
            }
            drawableRight = if (videoNumReachedThree) {
                AppCompatResources.getDrawable(mboundView21.context, R.drawable.video_img3)
            } else {
                drawableRight2
            }
        } else {
            drawableMiddle = null
        }
        // usedPercent goes to the progress bar as read; a null value gives 0.
        if ((dirtyFlags and 0x30080L) != 0L) {
            circleProgress.setProgress(usedPercent)
        }
        // Runs only on a full invalidation. It sets a radius of 9 on views 10, 12, 14 and 16, sets
        // the reward container's visibility and attaches the permission button's listener.
        if ((dirtyFlags and 0x20000L) != 0L) {
            ViewBindingAdapter.setRadius(mboundView10, 9.0f)
            ViewBindingAdapter.setRadius(mboundView12, 9.0f)
            ViewBindingAdapter.setRadius(mboundView14, 9.0f)
            ViewBindingAdapter.setRadius(mboundView16, 9.0f)
            // isRewardEnabled() is read only here, so a later change in its result shows up only
            // after another invalidateAll.
            ViewBindingAdapter.setVisible(mboundView18, com.welsalia.common.util.RewardUtil.isRewardEnabled())
            ViewBindingAdapter.setOnClick(mboundView2, mCallback5)
        }
        if ((dirtyFlags and 0x30004L) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, viewModelDocLabel)
        }
        if (dirtyFlags and 0x31000L != 0L) {
            TextViewBindingAdapter.setText(mboundView13, viewModelImageLabel)
        }
        if (dirtyFlags and 0x30800L != 0L) {
            TextViewBindingAdapter.setText(mboundView15, viewModelVideoLabel)
        }
        if (dirtyFlags and 0x30200L != 0L) {
            TextViewBindingAdapter.setText(mboundView17, viewModelAudioLabel)
        }
        // All three icons and the count text are written together under the videoNum mask, so they
        // are always refreshed together.
        if (videoNumDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView19, drawableLeft)
            ImageViewBindingAdapter.setImageDrawable(mboundView20, drawableMiddle)
            ImageViewBindingAdapter.setImageDrawable(mboundView21, drawableRight)
            TextViewBindingAdapter.setText(mboundView23, textLabel)
        }
        if (dirtyFlags and 0x30001L != 0L) {
            ViewBindingAdapter.setVisible(mboundView2, showPermissionButton)
        }
        // pageOnClickReward is null whenever page was null during this pass.
        if (dirtyFlags and 0x24000L != 0L) {
            ViewBindingAdapter.setOnClickAction(
                mboundView22,
                pageOnClickReward
            )
        }
        if (dirtyFlags and 0x30010L != 0L) {
            TextViewBindingAdapter.setText(mboundView3, labelText)
        }
        if (dirtyFlags and 0x30400L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, textTotal)
        }
        // Each weight is passed to setWeight on its own view, only when its slot or the view model
        // is dirty.
        if (dirtyFlags and 0x30040L != 0L) {
            mboundView5.setWeight(docWeight)
        }
        if (dirtyFlags and 0x30008L != 0L) {
            mboundView6.setWeight(imageWeight)
        }
        if (dirtyFlags and 0x30002L != 0L) {
            mboundView7.setWeight(videoWeight)
        }
        if (dirtyFlags and 0x30100L != 0L) {
            mboundView8.setWeight(audioWeight)
        }
        if (dirtyFlags and 0x32000L != 0L) {
            mboundView9.setWeight(unusedWeight)
        }
    }

    /**
     * 处理点击事件
     */
    class Function0Impl :
        () -> Unit {
        /**
         * The fragment the next click acts on. setValue replaces it on each pass where page or a
         * full invalidation is dirty.
         */
        private var value: SpaceFragment? = null
        /**
         * Requires value to be set, since the !! throws otherwise. It reads the count from the
         * fragment's own view model, not the binding's variable. At three or more videos it shows
         * a toast and stops. Below that, it calls PermissionRequester.request on the activity,
         * with a SpaceRewardCallback for this fragment.
         */
        override operator fun invoke() {
            val item = value!!
            val videoNum = item.viewModel.videoNum.value
            if ((videoNum ?: 0) >= 3) {
                ToastHelper.show(item, ObfuscateHelper.decode("", ""))
            } else {
                val ctx = item.requireActivity()
                PermissionRequester.request(ctx, SpaceRewardCallback(item))
            }
        }

        /**
         * Returns this for a non-null fragment and null otherwise, so the caller gets a usable
         * action only when a page exists. The stored field is overwritten with null in that case
         * too.
         */
        fun setValue(@Nullable value: SpaceFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Both are null: the layout has no included layouts and no views bound only by id.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Runs after the property initializers above and assigns every cached view from the bindings
     * array. The array's view types must match the casts, or construction fails with a
     * ClassCastException.
     */
    init {
        // All bits are set here first; invalidateAll at the end then replaces the mask with
        // 0x20000 and requests the first pass.
        mDirtyFlags = -0x1L
        circleProgress.tag = null
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView10 = bindings[10] as View
        mboundView10.tag = null
        mboundView11 = bindings[11] as TextView
        mboundView11.tag = null
        mboundView12 = bindings[12] as View
        mboundView12.tag = null
        mboundView13 = bindings[13] as TextView
        mboundView13.tag = null
        mboundView14 = bindings[14] as View
        mboundView14.tag = null
        mboundView15 = bindings[15] as TextView
        mboundView15.tag = null
        mboundView16 = bindings[16] as View
        mboundView16.tag = null
        mboundView17 = bindings[17] as TextView
        mboundView17.tag = null
        mboundView18 = bindings[18] as QMUIRoundLinearLayout
        mboundView18.tag = null
        mboundView19 = bindings[19] as ImageView
        mboundView19.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView20 = bindings[20] as ImageView
        mboundView20.tag = null
        mboundView21 = bindings[21] as ImageView
        mboundView21.tag = null
        mboundView22 = bindings[22] as TextView
        mboundView22.tag = null
        mboundView23 = bindings[23] as TextView
        mboundView23.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as View
        mboundView5.tag = null
        mboundView6 = bindings[6] as View
        mboundView6.tag = null
        mboundView7 = bindings[7] as View
        mboundView7.tag = null
        mboundView8 = bindings[8] as View
        mboundView8.tag = null
        mboundView9 = bindings[9] as View
        mboundView9.tag = null
        // Tags the root so the view can be mapped back to this binding.
        setRootTag(root)
        // listeners
        mCallback5 = ClickCallbackFactory(this, 1)
        // Must come last, because it schedules executeBindings, which uses the views and
        // mCallback5 assigned above.
        invalidateAll()
    }

    /**
     * sourceId is not checked; mCallback5, with id 1, is the only listener built from
     * ClickCallbackFactory here. Nothing happens while page is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val page: SpaceFragment? = mPage
        // page != null
        if (page != null) {
            val ctx = page.requireContext()
            val permissions = page.permissions
            // If every permission in page.permissions is granted, sets hasPermission to true and
            // loads the space info; otherwise it starts the fragment's permission request.
            val isGrant = PermissionChecker.hasPermissions(ctx, *permissions)
            // has permission
            if (isGrant) {
                // The slot 0 observer turns this into a rebind that passes false to setVisible for
                // the button.
                page.viewModel
                    .hasPermission
                    .value = true
                val model = page.viewModel
                model.loadSpaceInfo(page.requireContext())
            } else {
                // Refused, cancelled and allowed outcomes each go to their own callback. The
                // permission list is the same array checked above, converted to a list.
                com.welsalia.permission.PermissionRequester.request(
                    page,
                    page.permissions.toList(),
                    ObfuscateHelper.decode("", ""),
                    ObfuscateHelper.decode("", ""),
                    SpacePermissionRefusedCallback(page),
                    SpacePermissionCancelledCallback,
                    SpacePermissionAllowedCallback(page)
                )
            }
        }
    }
}
