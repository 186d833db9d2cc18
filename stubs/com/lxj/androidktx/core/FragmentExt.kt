// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: Fragment extensions the app calls.
package com.lxj.androidktx.core

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

private val handler = Handler(Looper.getMainLooper())

/** Runs [action] on the main thread after [delay] ms unless the fragment or its view is gone by then. */
fun Fragment.postDelay(delay: Long, action: () -> Unit) {
    handler.postDelayed({
        if (lifecycle.currentState != Lifecycle.State.DESTROYED && view != null) action()
    }, delay)
}

fun Fragment.post(action: () -> Unit) = postDelay(0, action)

fun Fragment.replace(layoutId: Int, fragment: Fragment) {
    childFragmentManager.beginTransaction().replace(layoutId, fragment).commitAllowingStateLoss()
}

fun Fragment.remove(fragment: Fragment) {
    childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
}

inline fun <reified T : android.app.Activity> Fragment.startActivity(
    vararg params: Pair<String, Any?>, bundle: Array<out Pair<String, Any?>>? = null, flag: Int = -1
) = requireContext().startActivity<T>(*params, bundle = bundle, flag = flag)
