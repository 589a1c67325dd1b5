/*
 * Shows recorded HTTP requests in a list, fed by the view model's logs LiveData. Each row shows a
 * formatted request time and a status code colored by whether it equals STATUS_OK. The header's
 * right text clears the logs through ClickDispatcher code 0. The companion helpers format
 * timestamps and re-indent JSON text, and writeValue emits the parsed value tree.
 */
package com.welsalia.common.module.mine.debugtools.httplog

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.ViewClickListener
import com.welsalia.common.R
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.databinding.ActivityHttpLogBinding
import com.welsalia.common.databinding.AhzyItemHttpLogBinding
import com.welsalia.common.module.base2.AhzyActivity2
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.SimpleDateFormat
import okio.Buffer
import statusbar.StatusBarHelper

class HttpLogActivity : AhzyActivity2<ActivityHttpLogBinding, HttpLogViewModel>() {

    /**
     * Diffs rows with ListHelper's simple callback and passes row taps to
     * HttpLogItemClickListener, which opens a detail dialog for the tapped item.
     */
    val httpLogAdapter = object :
        CommonAdapter<HttpLog>(
            BR.item,
            diffCallback = ListHelper.getSimpleItemCallback(),
            itemClickHandler = HttpLogItemClickListener(this@HttpLogActivity)
        ) {

        override fun getLayoutId(): Int {
            return R.layout.ahzy_item_http_log
        }

        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
            // Super binds the item first, so the time text and code color below are applied after
            // the row's data binding.
            super.onBindViewHolder(holder, position)
            (holder.binding as AhzyItemHttpLogBinding).apply {

                ahzyTvRequestTime.text =
                    getItem(position).requestTime.formatRequestTime(this@HttpLogActivity)
                // Only a code equal to FilterApplyAction.STATUS_OK is green; every other code is
                // red.
                val isOKHttpCode = getItem(position).statusCode == FilterApplyAction.STATUS_OK
                ahzyTvHttpCode.setTextColor(if (isOKHttpCode) Color.GREEN else Color.RED)
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        StatusBarHelper.setTranslucentStatus(this)
        StatusBarHelper.setStatusBarLightMode(this)
        setHeadBarBackgroundColor(Color.WHITE)

        setHeadBarConfig {
            setRightText {
                text = ""
                // ClickDispatcher code 0 casts its root back to this activity, so it must receive
                // this activity.
                setOnClickListener(ClickDispatcher(this@HttpLogActivity, 0))
            }

            setRightIcon {
                setImageResource(R.drawable.ahzy_filter)
                setOnClickListener(ViewClickListener(this@HttpLogActivity, 1))
            }
        }

        binding.apply {
            rvHttpLog.adapter = httpLogAdapter
        }

        viewModel.logs.observe(this) {
            // toList copies the list, so each update gives submitList a new instance even though
            // the view model republishes the same ArrayList.
            httpLogAdapter.submitList(it.toList())
        }
    }

    companion object {

        /**
         * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone, using a new
         * formatter on every call.
         */
        fun Long.formatRequestTime(context: HttpLogActivity): String {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return formatter.format(this)
        }

        /**
         * Re-indents JSON text for display with two spaces per level. Null or blank input returns
         * an empty string, and any parse or write exception returns the original text unchanged.
         */
        fun String?.prettyPrintJson(context: HttpLogActivity): String {
            if (this.isNullOrBlank()) return ""
            return try {
                // Lenient mode lets the reader accept loosely formed JSON, such as unquoted names,
                // instead of throwing.
                val jsonReader = JsonReader.of(Buffer().writeUtf8(this)).apply { isLenient = true }
                // readJsonValue gives maps, lists, strings, doubles, booleans or null, so numbers
                // come back as doubles: {"a":1} prints as {, then a line with two spaces and "a":
                // 1.0, then }.
                val jsonObject = jsonReader.readJsonValue()
                val buffer = Buffer()
                val jsonWriter = JsonWriter.of(buffer)
                jsonWriter.setIndent("  ")
                // 使用 context.writeValue 转换对象并写入
                context.writeValue(jsonWriter, jsonObject)
                jsonWriter.flush()
                // The writer is flushed first so the buffer holds the whole output before it is
                // read out.
                buffer.readUtf8()
            } catch (e: Exception) {
                this
            }
        }
    }

    /**
     * Recursively writes a parsed value tree, nesting one level of recursion per level of the
     * tree. Maps become objects, lists become arrays, and strings, numbers and booleans stay JSON
     * scalars. Any other value is written as its toString text.
     */
    fun writeValue(jsonWriter: JsonWriter, value: Any?) {
        when (value) {
            null -> jsonWriter.nullValue()
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((k, v) in value.entries) {
                    // Keys are turned into strings, so a null key becomes the name "null".
                    jsonWriter.name(k.toString())
                    writeValue(jsonWriter, v)
                }
                jsonWriter.endObject()
            }

            is List<*> -> {
                jsonWriter.beginArray()
                for (element in value) {
                    writeValue(jsonWriter, element)
                }
                jsonWriter.endArray()
            }

            is String -> jsonWriter.value(value)
            is Number -> jsonWriter.value(value)
            is Boolean -> jsonWriter.value(value)
            else -> jsonWriter.value(value.toString()) // 默认转为字符串
        }
    }

    override fun getPageTitle(): String? {
        return "网络请求日志"
    }
}
