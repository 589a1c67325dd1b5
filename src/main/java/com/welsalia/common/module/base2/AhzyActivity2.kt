/*
 * Builds a screen as a vertical stack: a fixed-height head bar on top and the subclass's binding
 * below it. onCreate inflates the binding, creates the view model from the second type argument,
 * and builds the head bar. It then calls setupViews, then onCreateView, and last loadData, so
 * views and observers exist before data loading starts. The head bar's right text and icon stay
 * hidden until setHeadBarConfig turns them on.
 */
package com.welsalia.common.module.base2

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.welsalia.common.module.base.inflateBinding
import java.lang.reflect.ParameterizedType

/**
 * A screen under a head bar (back, [getPageTitle], an optional right text and icon), whose content
 * is the binding [VB] and whose view model [VM] loads its data when the screen is created.
 */
abstract class AhzyActivity2<VB : ViewDataBinding, VM : AhzyViewModel2> : AppCompatActivity() {

    lateinit var binding: VB
        private set
    lateinit var viewModel: VM
        private set

    /**
     * These are set by createHeadBar during onCreate; the background and config methods throw if
     * called before then.
     */
    private lateinit var headBar: FrameLayout
    private lateinit var rightText: TextView
    private lateinit var rightIcon: ImageView

    open fun getPageTitle(): String? = null

    open fun setupViews(savedInstanceState: Bundle?) {}

    open fun onCreateView(savedInstanceState: Bundle?) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater, null)
        binding.lifecycleOwner = this
        // Reads the type arguments of the direct superclass only. A subclass must extend
        // AhzyActivity2 directly with a concrete view-model class, or this cast fails.
        val vmClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
        viewModel = ViewModelProvider(this)[vmClass]
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(createHeadBar())
            // A height of 0 with weight 1 lets the content take all the height left below the head
            // bar.
            addView(binding.root, LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f))
        })
        setupViews(savedInstanceState)
        onCreateView(savedInstanceState)
        viewModel.loadData()
    }

    private fun createHeadBar(): View {
        // Converts 48dp to pixels; for example, a density of 2.75 gives 132 px. The paddings
        // derive from it: height/3 is 44 px and height/4 is 33 px.
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()
        headBar = FrameLayout(this)
        headBar.layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, height)
        headBar.addView(TextView(this).apply {
            text = "‹"
            textSize = 24f
            setTextColor(Color.BLACK)
            setPadding(height / 3, 0, height / 3, 0)
            gravity = Gravity.CENTER
            setOnClickListener { onBackPressed() }
        }, FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, Gravity.START))
        headBar.addView(TextView(this).apply {
            // The title is read once here, so it must be available during onCreate.
            text = getPageTitle()
            textSize = 17f
            setTextColor(Color.BLACK)
        }, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        rightText = TextView(this).apply { visibility = View.GONE; gravity = Gravity.CENTER; setPadding(height / 3, 0, height / 3, 0) }
        rightIcon = ImageView(this).apply { visibility = View.GONE; setPadding(height / 4, height / 4, height / 4, height / 4) }
        // Holds the icon and text together at the end edge, icon first. Each stays GONE and takes
        // no space until configured.
        headBar.addView(LinearLayout(this).apply {
            addView(rightIcon, LinearLayout.LayoutParams(height, height))
            addView(rightText, LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT))
        }, FrameLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, Gravity.END))
        return headBar
    }

    fun setHeadBarBackgroundColor(color: Int) = headBar.setBackgroundColor(color)

    fun setHeadBarBackground(color: Int) = headBar.setBackgroundColor(color)

    fun setHeadBarConfig(config: HeadBarConfig.() -> Unit) = HeadBarConfig().config()

    /**
     * Calling a setter makes its view visible before the block runs, so the block may hide it
     * again.
     */
    inner class HeadBarConfig {
        fun setRightText(block: TextView.() -> Unit) {
            rightText.visibility = View.VISIBLE
            rightText.block()
        }

        fun setRightIcon(block: ImageView.() -> Unit) {
            rightIcon.visibility = View.VISIBLE
            rightIcon.block()
        }
    }
}
