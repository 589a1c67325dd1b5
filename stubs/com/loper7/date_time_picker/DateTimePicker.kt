// Stand-in for com.loper7.date_time_picker.DateTimePicker (the loper7 DateTimePicker library, not served here):
// a row of NumberPickers (year, month, day, hour, minute, second), the members the app calls, and the picked time.
package com.loper7.date_time_picker

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * Columns are found in the layout by their tags "year", "month", "day", "hour", "minute", "second"; views tagged
 * "label" are shown by [showLabel]. The picked time stays within the min and max times; a column that is not
 * displayed takes its lowest value.
 */
class DateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
    private val pickers = arrayOfNulls<NumberPicker>(TAGS.size)
    private var displayTypes = intArrayOf(YEAR, MONTH, DAY, HOUR, MIN, SECOND)
    private var millisecond = System.currentTimeMillis()
    private var minMillisecond = 0L
    private var maxMillisecond = Long.MAX_VALUE
    private var wrap = true
    private var bold = false
    private var themeColor: Int? = null
    private var labels = true

    init {
        val row = LinearLayout(context)
        TAGS.forEach { tag -> row.addView(NumberPicker(context).also { it.tag = tag }) }
        addView(row)
        bind()
    }

    fun setLayout(layoutId: Int) {
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutId, this, true)
        bind()
    }

    fun setDisplayType(types: IntArray?) {
        displayTypes = types ?: displayTypes
        bind()
    }

    /** the time shown first; 0 for now */
    fun setDefaultMillisecond(time: Long) {
        millisecond = if (time > 0) time else System.currentTimeMillis()
        sync()
    }

    fun setMinMillisecond(time: Long) {
        minMillisecond = time
        sync()
    }

    fun setMaxMillisecond(time: Long) {
        maxMillisecond = time
        sync()
    }

    fun setWrapSelectorWheel(wrap: Boolean) {
        this.wrap = wrap
        sync()
    }

    fun setSelectedTextBold(bold: Boolean) {
        this.bold = bold
        style()
    }

    fun setThemeColor(color: Int) {
        themeColor = color
        style()
    }

    fun showLabel(show: Boolean) {
        labels = show
        labelViews(this).forEach { it.visibility = if (show) View.VISIBLE else View.GONE }
    }

    fun getMillisecond(): Long = millisecond

    private fun bind() {
        TAGS.forEachIndexed { i, tag ->
            val picker = findViewWithTag<NumberPicker>(tag)
            pickers[i] = picker
            picker?.visibility = if (i in displayTypes) View.VISIBLE else View.GONE
            picker?.setOnValueChangedListener { _, _, _ -> millisecond = fromPickers(); sync() }
        }
        showLabel(labels)
        style()
        sync()
    }

    private fun fromPickers(): Long {
        val c = Calendar.getInstance().apply { clear() }
        c.set(Calendar.YEAR, valueOf(YEAR, Calendar.getInstance().apply { timeInMillis = millisecond }.get(Calendar.YEAR)))
        c.set(Calendar.MONTH, valueOf(MONTH, 1) - 1)
        c.set(Calendar.DAY_OF_MONTH, valueOf(DAY, 1).coerceAtMost(c.getActualMaximum(Calendar.DAY_OF_MONTH)))
        for (i in HOUR..SECOND) c.set(fields[i], valueOf(i, 0))
        return c.timeInMillis
    }

    private fun valueOf(i: Int, lowest: Int): Int = pickers[i]?.takeIf { i in displayTypes }?.value ?: lowest

    private fun sync() {
        millisecond = millisecond.coerceIn(minMillisecond, maxOf(minMillisecond, maxMillisecond))
        val c = Calendar.getInstance().apply { timeInMillis = millisecond }
        val minYear = Calendar.getInstance().apply { timeInMillis = minMillisecond }.get(Calendar.YEAR)
        val maxYear = if (maxMillisecond == Long.MAX_VALUE) c.get(Calendar.YEAR) + 100
        else Calendar.getInstance().apply { timeInMillis = maxMillisecond }.get(Calendar.YEAR)
        val ranges = arrayOf(minYear to maxYear, 1 to 12, 1 to c.getActualMaximum(Calendar.DAY_OF_MONTH), 0 to 23, 0 to 59, 0 to 59)
        pickers.forEachIndexed { i, picker ->
            picker ?: return@forEachIndexed
            picker.minValue = ranges[i].first
            picker.maxValue = ranges[i].second
            picker.value = c.get(fields[i]) + if (i == MONTH) 1 else 0
            picker.wrapSelectorWheel = wrap
        }
    }

    private fun style() {
        pickers.filterNotNull().forEach { picker ->
            themeColor?.let { if (Build.VERSION.SDK_INT >= 29) picker.textColor = it }
            (0 until picker.childCount).map { picker.getChildAt(it) }.filterIsInstance<EditText>()
                .forEach { it.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT }
        }
    }

    private fun labelViews(group: ViewGroup): List<View> = (0 until group.childCount).flatMap {
        val child = group.getChildAt(it)
        (if (child.tag == LABEL) listOf(child) else emptyList()) + (if (child is ViewGroup && child !is NumberPicker) labelViews(child) else emptyList())
    }

    companion object {
        const val YEAR = 0
        const val MONTH = 1
        const val DAY = 2
        const val HOUR = 3
        const val MIN = 4
        const val SECOND = 5
        private const val LABEL = "label"
        private val TAGS = arrayOf("year", "month", "day", "hour", "minute", "second")
    }
}
