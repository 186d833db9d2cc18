// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: general extensions the app calls.
package com.lxj.androidktx.core

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.widget.TextView
import kotlinx.coroutines.CompletableDeferred
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val onceTimes = HashMap<String, Long>()

/** Runs [action] unless an action of the same name ran less than [time] ms ago. */
fun Any.doOnceIn(actionName: String, time: Long = 2000, action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    val last = onceTimes[actionName]
    if (last != null && now - last < time) return
    onceTimes[actionName] = now
    action()
}

@JvmName("doOnceInOf")
fun doOnceIn(owner: Any, actionName: String, time: Long, action: () -> Unit) = owner.doOnceIn(actionName, time, action)

/** Runs [resetFlag] at most once per calendar day for [actionName]. */
fun doOnceInDay(actionName: String, resetFlag: () -> Unit) {
    val key = "_doOnceInDay_$actionName"
    val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    val sp = Unit.sp()
    if (sp.getString(key, null) == today) return
    sp.putString(key, today)
    resetFlag()
}

fun Array<out Pair<String, Any?>>.toBundle(): Bundle? = Bundle().apply {
    for ((k, v) in this@toBundle) {
        when (v) {
            null -> putString(k, null)
            is Int -> putInt(k, v)
            is Long -> putLong(k, v)
            is Boolean -> putBoolean(k, v)
            is Float -> putFloat(k, v)
            is Double -> putDouble(k, v)
            is String -> putString(k, v)
            is CharSequence -> putCharSequence(k, v)
            is Bundle -> putBundle(k, v)
            is Parcelable -> putParcelable(k, v)
            is Serializable -> putSerializable(k, v)
            is IntArray -> putIntArray(k, v)
            is LongArray -> putLongArray(k, v)
            else -> throw IllegalArgumentException("Unsupported bundle value for $k: ${v.javaClass}")
        }
    }
}

fun Long.toDateString(format: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(format, Locale.getDefault()).format(Date(this))

fun String?.isColor(): Boolean = try {
    !isNullOrEmpty() && Color.parseColor(this).let { true }
} catch (e: Exception) {
    false
}

/** Counts the shown number up to [number]. */
fun TextView.addNumber(number: Int) {
    val from = text.toString().toIntOrNull() ?: 0
    if (from >= number) {
        text = number.toString()
        return
    }
    android.animation.ValueAnimator.ofInt(from, number).apply {
        duration = 300
        addUpdateListener { text = it.animatedValue.toString() }
    }.start()
}

fun <T> List<T>.groupByCount(count: Int): List<List<T>> = chunked(count)

fun <T> convertToDeferred(block: (CompletableDeferred<T>) -> Unit): CompletableDeferred<T> =
    CompletableDeferred<T>().also(block)

private val mainHandler = Handler(Looper.getMainLooper())

fun runOnUIThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
}

/** Logs [msg] at info level under the receiver's class name. */
fun Any.logI(msg: Any?) {
    android.util.Log.i(javaClass.simpleName, msg.toString())
}
