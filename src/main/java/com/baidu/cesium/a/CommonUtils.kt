package com.baidu.cesium.a

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.plugin.utils.ObfuscateHelper
import com.google.gson.internal.ObjectConstructor
import org.koin.core.module.Module
import java.nio.ByteBuffer
import java.util.TreeMap

/**
 * 通用工具方法
 *
 */
object CommonUtils : ObjectConstructor<Any> {

    /**
     * 创建一个[Module]对象，交给 moduleDeclaration 配置后返回。
     *
     * @param moduleDeclaration 一个函数类型，接收一个[Module]对象作为参数，配置存储。
     * @return 配置好的[Module]对象。
     */
    fun module(moduleDeclaration: (Module) -> Unit): Module {
        // Both Module flags start as false; the caller's block may change them before the
        // handle is returned.
        val handle = Module(false, false)
        moduleDeclaration(handle)
        return handle
    }

    /**
     * 是否可以快速点击，防抖动
     *
     * @param view 被点击的View
     * @return true -> 正常点击，false -> 快速点击
     */
    fun isNormalClick(view: View?): Boolean {
        if (androidx.camera.core.impl.q.e("/7aa5e4fb-9106-4b5b-8d78-2bf5aef107b2")) {
            ObfuscateHelper.junkMethod()
        }
        // A null view always counts as a normal click, and no time is recorded.
        if (view == null) {
            return true
        }
        val nanoTime = System.nanoTime()
        if (nanoTime == 0L) {
            ObfuscateHelper.junkMethod()
        }
        // The timeout tag is rewritten to 1000 ms on every call, so any value set on the view
        // earlier is ignored.
        view.setTag(R.id.arg_dev_click_timeout_millis_baidu, 1000L)
        // Wall-clock time: if the device clock is set back, the gap goes negative and clicks are
        // refused until the clock passes the stored time.
        val clickTime = System.currentTimeMillis()
        // The cast throws if a value that is not a Long was stored under this tag.
        var lastClickTime = view.getTag(R.id.arg_dev_click_time_millis_baidu) as Long?
        if (lastClickTime == null) { // 未设置过按钮点击时间，即未点击过按钮
            // With no earlier click, the gap equals the current epoch time, far above 1000, so the
            // first click always passes.
            lastClickTime = 0
        }
        // A gap of exactly 1000 ms passes because the test is >=; a gap of 999 ms fails.
        val timeout = view.getTag(R.id.arg_dev_click_timeout_millis_baidu) as Long?
        val result: Boolean = clickTime - lastClickTime >= (timeout ?: -1)
        // The time is stored even for a rejected click. Taps at 5000, 5600 and 6100 ms return
        // true, false, false, because each gap is measured from the previous tap.
        view.setTag(R.id.arg_dev_click_time_millis_baidu, clickTime) // 记录当前按钮点击的时间

        return result
    }

    /**
     * 将小数字符串转Int
     *
     * @param value
     * @return 不合法则为0
     */
    fun parseInt(value: Any?): Int {
        try {
            var result = 0
            // Null gives 0 without going through the parse.
            if (value == null) {
                return result
            }
            // Everything up to and including a space is trimmed, control characters too, so
            // "\t42\n" gives 42.
            var str = value.toString().trim { it <= ' ' }
            // A leading dot, as in ".5", leaves an empty string, which fails to parse and gives 0;
            // "5." gives 5.
            str = if (str.contains(".")) {
                // Everything from the last dot on is dropped, so the value is truncated, not
                // rounded. "12.9" gives 12 and "-3.7" gives -3. "1.2.3" leaves "1.2", which fails
                // to parse and gives 0.
                str.substring(0, str.lastIndexOf("."))
            } else {
                str
            }
            // Non-numeric or out-of-range text throws here and is caught, giving 0.
            result = str.toInt()
            return result
        } catch (e: Exception) {

        }
        return 0
    }

    /**
     * 将小数字符串转Long
     *
     * @param value
     * @return 不合法则为0
     */
    fun parseLong(value: Any?): Long {
        try {
            var result = 0L
            if (value == null) {
                return result
            }
            // The input is the value's toString, so a Double of 3.0E10 reads as "3.0E10", is cut
            // at the dot to "3", and gives 3.
            var str = value.toString().trim { it <= ' ' }
            str = if (str.contains(".")) {
                str.substring(0, str.lastIndexOf("."))
            } else {
                str
            }
            // Same truncation as the Int version. Values beyond the Long range throw and give 0.
            result = str.toLong()
            return result
        } catch (e: Exception) {

        }
        return 0L
    }

    /**
     * 将小数字符串转Double
     *
     * @param value
     * @return 不合法则为0
     */
    fun parseDouble(value: String?): Double {
        try {
            var result = 0.0
            if (value == null) {
                return result
            }
            // The dot is kept here. Java's number parser accepts forms such as "1e3", giving
            // 1000.0, and "NaN", giving NaN rather than 0.
            result = value.toString().trim { it <= ' ' }.toDouble()
            return result
        } catch (e: Exception) {

        }
        return 0.0
    }

    /**
     * 数字转字符串
     *
     * @param number 待转化数字
     * @return 回等价字符串
     */
    fun numberToString(number: Number?): String {
        return try {
            // A null number throws here and returns an empty string.
            number!!.toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 将两个 ByteBuffer 对象进行异或操作，并将结果写入到另一个 ByteBuffer 对象中。
     *
     * @param ret        用于存储异或操作结果的 ByteBuffer 对象。
     * @param op1Buffer  参与异或操作的第一个 ByteBuffer 对象。
     * @param op2Buffer  参与异或操作的第二个 ByteBuffer 对象。
     * @param dataLength 参与异或操作的数据长度。
     * @throws IllegalArgumentException 当传入的参数不合法时抛出异常。
     */
    fun xorBuffers(
        ret: ByteBuffer,
        op1Buffer: ByteBuffer,
        op2Buffer: ByteBuffer,
        dataLength: Int
    ) {
        // 检查参数合法性，确保所有缓冲区的剩余数量均不小于数据长度
        if (dataLength < 0 || op1Buffer.remaining() < dataLength
            || op2Buffer.remaining() < dataLength || ret.remaining() < dataLength
        ) {
            // The check runs before any byte moves, so a failed call leaves every buffer position
            // unchanged. A length of 0 passes and changes nothing.
            throw IllegalArgumentException(
                "That combination of buffers, offsets and length to xor " +
                        "result in out-of-bond accesses."
            )
        }
        // 进行异或操作并将结果写入 ret 缓冲区中
        for (i in 0 until dataLength) {
            // Each get and put advances its buffer's position, so all three buffers move by
            // dataLength. For example, 0x0F xor 0xF0 gives 0xFF.
            val buffer1Byte = op1Buffer.get()
            val buffer2Byte = op2Buffer.get()
            ret.put((buffer1Byte.toInt() xor buffer2Byte.toInt()).toByte())
        }
    }

    /**
     * 从给定的 activity 和 tag 中，检查是否可以添加 Fragment。
     * @param activity 用于添加 Fragment 的 running activity。
     * @param tag      用于检查是否能找到已经添加的 Fragment 的唯一标识符。
     * @param T        FragmentActivity 的子类，表示正在运行的 activity。
     * @return         如果 activity 没有被销毁 & 找不到该 tag 对应的 Fragment，则返回 <code>true</code>，否则返回 <code>false</code>。
     */
    fun <T : FragmentActivity> canAddFragment(activity: T?, tag: String?): Boolean {
        // A null or finishing activity returns false before the non-null assertion below is
        // reached.
        if (isActivityDestroyed(activity)) return false
        // True only while no added fragment holds this tag.
        return activity!!.supportFragmentManager.findFragmentByTag(tag) == null
    }

    /**
     * 判断activity是否被销毁
     *
     * @param activity
     * @return true已销毁， false未销毁
     */
    fun isActivityDestroyed(activity: Activity?): Boolean {
        if (activity == null) {
            return true
        }
        // A finishing activity counts as destroyed, so work is refused from finish() on, before
        // onDestroy.
        return activity.isFinishing || activity.isDestroyed
    }

    /**
     * is bmp mime
     *
     * @param mimeType image/bmp or image/x-ms-bmp
     * @return true or false
     */
    fun isBmp(mimeType: String?): Boolean {
        // isEmpty covers both null and "", so the !! below never sees null.
        if (TextUtils.isEmpty(mimeType)) return false
        // Matching is by prefix, so a type followed by parameters still matches.
        return (mimeType!!.startsWith("image/bmp")
                || mimeType.startsWith("image/x-ms-bmp")
                || mimeType.startsWith("image/vnd.wap.wbmp"))
    }

    /**
     * is image mime
     *
     * @param mimeType image/jpeg
     * @return true or false
     */
    fun isImage(mimeType: String?): Boolean {
        // A case-sensitive prefix test: "image/png" passes and "Image/png" fails. The slash is not
        // checked.
        return mimeType != null && mimeType.startsWith("image")
    }

    /**
     * is video mime
     *
     * @param mimeType video/mp4
     * @return true or false
     */
    fun isVideo(mimeType: String?): Boolean {
        // The same case-sensitive prefix rule as isImage.
        return mimeType != null && mimeType.startsWith("video")
    }

    /**
     * is audio mime
     *
     * @param mimeType audio/mpeg
     * @return true or false
     */
    fun isAudio(mimeType: String?): Boolean {
        // The same case-sensitive prefix rule as isImage.
        return mimeType != null && mimeType.startsWith("audio")
    }

    /**
     * is gif mime
     *
     * @param mimeType mime type
     * @return true or false
     */
    fun isGif(mimeType: String?): Boolean {
        // Only these two exact spellings count. Other casings, or added parameters, return false.
        return mimeType != null && (mimeType == "image/gif" || mimeType == "image/GIF")
    }

    /**
     * 根据 mime 类型返回媒体类型
     *
     * @param mediaType mime type
     * @return 1 图片，2 视频，3 音频
     */
    fun getMediaType(mediaType: String?): Int {
        // An empty type, or any type that is neither video nor audio, maps to 1.
        if (TextUtils.isEmpty(mediaType)) {
            return 1
        } else if (isVideo(mediaType)) {
            // No type can start with both "video" and "audio", so the order of these checks does
            // not change the result.
            return 2
        } else if (isAudio(mediaType)) {
            return 3
        }
        return 1
    }

    fun isContentUri(url: String?): Boolean {
        return if (TextUtils.isEmpty(url)) false else url!!.startsWith("content://")
    }

    fun isHttpUrl(url: String?): Boolean {
        // The "http" prefix alone already passes every "https" URL, and also any text starting
        // with "http", such as "httpx".
        return if (TextUtils.isEmpty(url)) false else url!!.startsWith("http") || url.startsWith("https")
    }

    // 构造一个空的 TreeMap
    override fun construct(): Any {
        // Gson calls this for each instance, so every call returns a new, empty TreeMap with
        // sorted keys.
        return TreeMap<Any, Any>()
    }
}
