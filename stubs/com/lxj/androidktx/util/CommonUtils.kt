// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: the app's alert hook.
package com.lxj.androidktx.util

import android.util.Log

object CommonUtils {
    /** The real one posts [text] to a chat bot whose address is not in the tree; this logs it. */
    @JvmStatic
    fun sendTelegramMessage(text: String) {
        Log.w("CommonUtils", text)
    }
}
