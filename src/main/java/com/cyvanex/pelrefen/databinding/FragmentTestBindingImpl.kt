/*
 * Binds a fragment layout of a frame, four buttons, a row and a text view to a TestFragment page
 * and a TestViewModel, and sends each click to one dialog or action on that page. A Long bitmask
 * records what changed: setPage and setViewModel set their bits and ask for a rebind, and
 * executeBindings reads and clears the mask, then updates only the affected views. A full rebind
 * attaches the click listeners, starts a looping scale pulse on the second button and a rotation
 * on the third. Each click goes back into this class through _internalCallbackOnClick with a
 * callback id from 1 to 5, which reads the page at click time.
 */
package com.cyvanex.pelrefen.databinding

import android.animation.ValueAnimator
import android.text.InputType
import android.util.SparseIntArray
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.impl.q
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import com.cyvanex.pelrefen.R
import com.welsalia.base.arch.BaseFragment
import com.welsalia.plugin.utils.ObfuscateHelper
import com.cyvanex.pelrefen.data.adapter.DateSelectDialogInit
import com.cyvanex.pelrefen.data.adapter.InputDialogConfigurer
import com.cyvanex.pelrefen.data.adapter.HintDialogConfigurer
import com.cyvanex.pelrefen.data.adapter.ListDialogConfigurer
import com.cyvanex.pelrefen.data.adapter.ScaleAnimatorListener
import com.cyvanex.pelrefen.data.adapter.TimeAccuracyMap
import com.cyvanex.pelrefen.data.bean.DialogBean
import com.cyvanex.pelrefen.data.bean.Test
import com.cyvanex.pelrefen.data.bean.time_picker.Direction
import com.cyvanex.pelrefen.data.bean.time_picker.TimeAccuracy
import com.cyvanex.pelrefen.module.test_tab.test_list.test.TestFragment
import com.cyvanex.pelrefen.module.test_tab.test_list.test.DateNotarizeCallback
import com.cyvanex.pelrefen.module.test_tab.test_list.test.TestViewModel
import com.cyvanex.pelrefen.module.test_tab.test_list.test.HintCancelCallback
import com.cyvanex.pelrefen.module.test_tab.test_list.test.HintNotarizeCallback
import com.cyvanex.pelrefen.module.test_tab.test_list.test.ListNotarizeCallback
import com.cyvanex.pelrefen.module.test_tab.test_list.test.InputNotarizeCallback
import com.rainy.dialog.DialogFactory
import callback.ClickCallbackFactory
import callback.ClickCallbackFactory.ClickHandler
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import adapter.ViewBindingAdapter

/**
 * Implements ClickHandler so the ClickCallbackFactory listeners created below can call back into
 * _internalCallbackOnClick with their id.
 */
class FragmentTestBindingImpl: FragmentTestBinding, ClickHandler {

    /**
     * Bit 1 means the page changed, bit 2 the view model changed, and bit 4 asks for a full rebind
     * of listeners and animations; guarded by synchronized(this) on every read and write.
     */
    private var mDirtyFlags: Long

    /**
     * mboundView0 to mboundView6 hold the seven views found by mapBindings, by their index in the
     * bindings array.
     */
    private val mboundView0: FrameLayout

    private val mboundView1: Button

    private val mboundView2: Button

    private val mboundView3: Button

    private val mboundView4: Button

    private val mboundView5: LinearLayout

    private val mboundView6: TextView

    /**
     * Each listener carries a fixed id: mCallback8 to mCallback12 carry ids 1 to 5 and are
     * attached to views 1 to 5 in that order.
     */
    private val mCallback12: View.OnClickListener?

    private val mCallback10: View.OnClickListener?

    private val mCallback11: View.OnClickListener?

    private val mCallback9: View.OnClickListener?

    private val mCallback8: View.OnClickListener?

    // the second button's pulse, cancelled when it is replaced or the button leaves the window
    private var mPulseAnimator: ValueAnimator? = null

    /**
     * Scans the inflated view tree for seven bound views, with no included layouts and no extra
     * id-only views, and hands the array to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View): this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds)
    )

    /**
     * The last super argument 0 means no observable fields are tracked, which is why onFieldChange
     * never has work to do.
     */
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        component,
        view,
        0
    ) {
        this.mDirtyFlags = -1L
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as Button
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as Button
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as Button
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as Button
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as LinearLayout
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.tag = null
        // The binding-index tags were only needed by mapBindings to locate the views, so they are
        // cleared and the root is tagged with this binding instead.
        setRootTag(view)
        // Created once here, so repeated rebinds reattach the same listener objects rather than
        // allocating new ones.
        this.mCallback12 = ClickCallbackFactory(this, 5)
        this.mCallback10 = ClickCallbackFactory(this, 3)
        this.mCallback11 = ClickCallbackFactory(this, 4)
        this.mCallback9 = ClickCallbackFactory(this, 2)
        this.mCallback8 = ClickCallbackFactory(this, 1)
        // A detached view keeps an infinite ValueAnimator running; this listener stops the pulse
        // on detach and resumes it on reattach, while executeBindings starts it only when the view
        // is already attached.
        this.mboundView2.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                mPulseAnimator?.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                mPulseAnimator?.cancel()
            }
        })
        // Sets the mask to the full-rebind bit and schedules the first executeBindings pass.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only bit 4 is set, but the masks in executeBindings accept it for both the text and
            // the listener groups, so a full pass still updates everything.
            this.mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * True while any bit is still set, meaning a setter or invalidateAll ran after the last
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Ids 21 and 26 route to the page and view model setters; any other id is left unset and
     * reported by returning false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (21 == variableId) {
            setPage(value as TestFragment?)
        } else if (26 == variableId) {
            setViewModel(value as TestViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The page is read lazily by every click handler, so changing it updates no view; bit 1
     * matches neither mask in executeBindings.
     */
    override fun setPage(page: TestFragment?) {
        this.mPage = page
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(21)
        // Rebinding is asynchronous; the new value is only applied in the next executeBindings
        // pass.
        super.requestRebind()
    }

    override fun setViewModel(viewModel: TestViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        var textTestItemText: String? = null
        // Mask 6 covers a view-model change (2) and a full rebind (4). For example, setViewModel
        // after the first bind leaves the mask at 2: 2 and 6 is nonzero so the text is rebound,
        // while 2 and 4 is zero so the animations are not restarted.
        if ((dirtyFlags and 6L) != 0L) {
            val textTestItem: Test? = if (viewModel != null) {
                viewModel.testItem
            } else {
                null
            }
            // With no view model or no test item the text stays null and the text view is set from
            // null.
            if (textTestItem != null) {
                textTestItemText = textTestItem.text
            }
        }
        // Runs only on a full rebind, so the animations and listeners are rebuilt only by
        // invalidateAll, not by a page or view-model change.
        if ((dirtyFlags and 4L) != 0L) {
            ViewBindingAdapter.setOnClick(this.mboundView1, this.mCallback8)
            val mboundView2 = this.mboundView2
            // Endless pulsing scale on the second button, while it is on the window
            val animator = ValueAnimator.ofFloat(0.9f, 1.1f)
            // Runs 0.9 to 1.1 in one second and back in the next because of REVERSE, forever; each
            // frame's value goes to ScaleAnimatorListener on the button.
            animator.duration = 1000L
            animator.interpolator = AnticipateOvershootInterpolator()
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.REVERSE
            animator.addUpdateListener(ScaleAnimatorListener(mboundView2))
            // Cancelling the previous animator before replacing it keeps two pulses from driving
            // the same button after a second full rebind.
            mPulseAnimator?.cancel()
            mPulseAnimator = animator
            if (mboundView2.isAttachedToWindow) animator.start()
            ViewBindingAdapter.setOnClick(this.mboundView2, this.mCallback9)
            val mboundView3: View = this.mboundView3
            if (System.nanoTime() == 0L) {
                ObfuscateHelper.junkMethod()
            }
            // Endless rotation of the third button around its center
            val rotateAnimation: Animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotateAnimation.duration = 1000L
            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.interpolator = LinearInterpolator()
            with(mboundView3) {
                // Clearing first lets a full rebind replace a running rotation instead of stacking
                // a second one.
                clearAnimation()
                startAnimation(rotateAnimation)
            }
            ViewBindingAdapter.setOnClick(this.mboundView3, this.mCallback10)
            ViewBindingAdapter.setOnClick(this.mboundView4, this.mCallback11)
            ViewBindingAdapter.setOnClick(this.mboundView5, this.mCallback12)
        }
        if ((dirtyFlags and 6L) != 0L) {
            TextViewBindingAdapter.setText(
                this.mboundView6,
                textTestItemText
            )
        }
    }

    /**
     * Each id matches one listener from the constructor; when no page is set the click is ignored.
     */
    override fun _internalCallbackOnClick(callbackId: Int, view: View?) {
        when (callbackId) {
            1 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    if (File("").exists()) {
                        ObfuscateHelper.junkMethod()
                    }
                    // requireActivity throws if the fragment is not attached to an activity, so
                    // each dialog needs the page to be live at click time.
                    val activity: FragmentActivity = mPage.requireActivity()
                    val title = ObfuscateHelper.decode("", "")
                    val content = ObfuscateHelper.decode("", "")
                    // The hint dialog gets separate cancel and confirm callbacks, both bound to
                    // the page.
                    val hintDialogItem = HintDialogConfigurer(
                        title = title,
                        content,
                        HintCancelCallback(mPage),
                        HintNotarizeCallback(mPage)
                    )
                    DialogFactory.create(hintDialogItem).show(activity)
                }
            }
            2 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    if (System.nanoTime() == 0L) {
                        ObfuscateHelper.junkMethod()
                    }
                    val activity: FragmentActivity = mPage.requireActivity()
                    val tip = ObfuscateHelper.decode("", "")
                    // TYPE_CLASS_NUMBER limits the input field to numeric entry; the confirmed
                    // value goes to InputNotarizeCallback on the page.
                    val inputDialogItem = InputDialogConfigurer(
                        activity,
                        InputType.TYPE_CLASS_NUMBER,
                        tip,
                        InputNotarizeCallback(mPage)
                    )
                    DialogFactory.create(inputDialogItem)
                        .show(activity)
                }
            }
            3 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    val activity: FragmentActivity = mPage.requireActivity()
                    val title = ObfuscateHelper.decode("", "")
                    // Uses the view model the page returns, not this binding's mViewModel, to
                    // supply the list entries.
                    val model: TestViewModel = mPage.viewModel()
                    if (System.nanoTime() == 0L) {
                        ObfuscateHelper.junkMethod()
                    }
                    val dialogBeans: ArrayList<DialogBean> = model.dialogBeans
                    val listItem = ListDialogConfigurer(
                        activity,
                        title = title,
                        dialogBeans,
                        ListNotarizeCallback(mPage = mPage)
                    )
                    DialogFactory.create(listItem)
                        .show(activity)
                }
            }

            4 -> {
                val mPage = this.mPage
                if (mPage != null) {
                    if (File("").exists()) {
                        ObfuscateHelper.junkMethod()
                    }
                    val activity: FragmentActivity = mPage.requireActivity()
                    val title = ObfuscateHelper.decode("", "")
                    val value: String? = mPage.viewModel().timeText.value
                    // Accuracy and direction are fixed here, so the when branches below always
                    // take the same path for this button.
                    val accuracy = TimeAccuracy.MIN
                    val direction = Direction.ALL
                    val listener = DateNotarizeCallback(mPage)
                    if (q.e("")) {
                        ObfuscateHelper.junkMethod()
                    }
                    val accuracyMap = TimeAccuracyMap.TIME_ACCURACY
                    // The accuracy's ordinal is mapped through TIME_ACCURACY to a level from 1 to
                    // 4, with anything else as the finest; that one level picks the format, the
                    // wheel columns and the layout together.
                    val encodedFormat = when (accuracyMap[accuracy.ordinal]) {
                        1 -> ""
                        2 -> ""
                        3 -> ""
                        4 -> ""
                        else -> ""
                    }
                    // The same format both parses the current time text and is passed to the
                    // dialog, so the preselected value and the result use one pattern.
                    val format = ObfuscateHelper.decode(encodedFormat, "")
                    // Preselected time, or 0 when there is no parsable value
                    val time: Long = if (!value.isNullOrEmpty()) {
                        // A parse that yields no date also falls back to 0.
                        val date: Date? = SimpleDateFormat(format).parse(value)
                        date?.time ?: 0L
                    } else {
                        0L
                    }
                    // Each level adds columns: for level 3 the picker shows columns 0, 1 and 2 and
                    // uses the day layout; level 4 jumps to five columns and the minute layout.
                    val columns: List<Int> = when (accuracyMap[accuracy.ordinal]) {
                        1 -> mutableListOf(0)
                        2 -> mutableListOf(0, 1)
                        3 -> mutableListOf(0, 1, 2)
                        4 -> mutableListOf(0, 1, 2, 3, 4)
                        else -> mutableListOf(0, 1, 2, 3, 4, 5)
                    }
                    val layoutRes: Int = when (accuracyMap[accuracy.ordinal]) {
                        1 -> R.layout.layout_date_picker_year
                        2 -> R.layout.layout_date_picker_month
                        3 -> R.layout.layout_date_picker_day
                        4 -> R.layout.layout_date_picker_minute
                        else -> R.layout.layout_date_picker_second
                    }
                    val directionMap = TimeAccuracyMap.DIRECTION
                    // Direction level 2 limits the range to the past, from 0 to now; level 1
                    // allows any time from 0 upward; any other level allows only times from now
                    // on.
                    val maxTime: Long = when (directionMap[direction.ordinal]) {
                        2 -> System.currentTimeMillis()
                        else -> Long.MAX_VALUE
                    }
                    val minTime: Long = when (directionMap[direction.ordinal]) {
                        1, 2 -> 0L
                        else -> System.currentTimeMillis()
                    }
                    // The date picker is shown as a bottom dialog, unlike the other three, and
                    // reports the chosen time to DateNotarizeCallback on the page.
                    DialogFactory.createBottomDialog(
                        DateSelectDialogInit(
                            layoutRes,
                            columns,
                            time,
                            maxTime,
                            minTime,
                            title,
                            format,
                            listener
                        )
                    ).show(activity)
                }
            }
            // The last view, the row, does not open a dialog; it asks the page to navigate back.
            5 -> {
                val mPage: BaseFragment? = this.mPage
                if (mPage != null) {
                    mPage.navigateBack()
                }
            }
        }
    }

    /**
     * Both are null because the layout has no included layouts and no views that carry an id
     * without a binding expression.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }

}
