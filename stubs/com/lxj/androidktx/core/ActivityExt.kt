// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: Activity and Context extensions the app calls.
package com.lxj.androidktx.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

inline fun <reified T : Activity> Context.startActivity(
    vararg params: Pair<String, Any?>, bundle: Array<out Pair<String, Any?>>? = null, flag: Int = -1
) {
    val intent = Intent(this, T::class.java)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (flag != -1) intent.addFlags(flag)
    if (params.isNotEmpty()) params.toBundle()?.let { intent.putExtras(it) }
    bundle?.toBundle()?.let { intent.putExtras(it) }
    startActivity(intent)
}

private var lastBack = 0L

/** Finishes on the second back press within [duration] ms; the first shows [toastMsg]. */
fun Activity.doubleBackToFinish(duration: Long = 2000, toastMsg: String = "") {
    val now = android.os.SystemClock.uptimeMillis()
    if (lastBack != 0L && now - lastBack < duration) {
        lastBack = 0L
        finish()
        return
    }
    lastBack = now
    if (toastMsg.isNotEmpty()) com.blankj.utilcode.util.ToastUtils.showShort(toastMsg)
}

fun Activity.finishDelay(delay: Long) {
    Handler(Looper.getMainLooper()).postDelayed({ finish() }, delay)
}

fun FragmentActivity.postDelay(delay: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        if (!isDestroyed) action()
    }, delay)
}

fun FragmentActivity.replace(layoutId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(layoutId, fragment).commitAllowingStateLoss()
}

fun FragmentActivity.remove(fragment: Fragment) {
    supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
}
