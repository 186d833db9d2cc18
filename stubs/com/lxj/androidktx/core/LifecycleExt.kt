// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: ViewModel lookups the app calls.
package com.lxj.androidktx.core

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

fun <T : ViewModel> FragmentActivity.getVM(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)
fun <T : ViewModel> Fragment.getVM(clazz: Class<T>): T = ViewModelProvider(this).get(clazz)

/** A view's ViewModel is its activity's. */
fun <T : ViewModel> View.getVM(clazz: Class<T>): T = ViewModelProvider(context.fragmentActivity()).get(clazz)

inline fun <reified T : ViewModel> FragmentActivity.getVM(): T = getVM(T::class.java)
inline fun <reified T : ViewModel> Fragment.getVM(): T = getVM(T::class.java)
inline fun <reified T : ViewModel> View.getVM(): T = getVM(T::class.java)
inline fun <reified T : ViewModel> Fragment.getFragmentViewModel(): T = getVM(T::class.java)

/** [owner] is a ViewModelStoreOwner, or a View or Context whose activity is used. */
fun <T : ViewModel> getVM(owner: Any, clazz: Class<T>): T = ViewModelProvider(
    when (owner) {
        is ViewModelStoreOwner -> owner
        is View -> owner.context.fragmentActivity()
        else -> (owner as Context).fragmentActivity()
    }
).get(clazz)

internal fun Context.fragmentActivity(): FragmentActivity {
    var c: Context = this
    while (c !is FragmentActivity && c is ContextWrapper) c = c.baseContext
    return c as FragmentActivity
}
