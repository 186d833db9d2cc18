// Stand-in for the Facebook SDK's CallbackManagerImpl (com.facebook.internal).
package com.facebook.internal

import android.content.Intent
import com.facebook.CallbackManager

class CallbackManagerImpl : CallbackManager {
    /** Callbacks by request code: the library's private callbacks map, under the R8 name the app fills it by. */
    @JvmField val a = HashMap<Int, Callback>()

    fun registerCallback(requestCode: Int, callback: Callback) {
        a[requestCode] = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        (a[requestCode] ?: staticCallbacks[requestCode])?.onActivityResult(resultCode, data) ?: false

    fun interface Callback {
        fun onActivityResult(resultCode: Int, data: Intent?): Boolean
    }

    enum class RequestCodeOffset(private val offset: Int) {
        Login(0), Share(1);
        fun toRequestCode() = 0xface + offset
    }

    companion object {
        private val staticCallbacks = HashMap<Int, Callback>()
        @JvmStatic fun registerStaticCallback(requestCode: Int, callback: Callback) { staticCallbacks.putIfAbsent(requestCode, callback) }
    }
}
