// Stand-in for the Facebook SDK's ShareInternalUtility (renamed com.facebook.share.internal.d_2).
package com.facebook.share.internal

import android.app.Activity
import com.facebook.FacebookCallback
import com.facebook.share.Sharer

object d_2 {
    /** registerSharerCallback: the share activity's RESULT_OK is a success, anything else a cancel. */
    @JvmStatic fun i(requestCode: Int, callbackManager: k3.j_2?, callback: FacebookCallback<Sharer.Result>?) {
        (callbackManager as? z3.b_2)?.a?.put(requestCode, z3.b_2.a_2 { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) callback?.onSuccess(Sharer.Result(null)) else callback?.onCancel()
            true
        })
    }
    /** handleActivityResult: no share call is pending here, so nothing is handled. */
    @JvmStatic fun e(requestCode: Int, resultCode: Int, data: android.content.Intent?, processor: app.share.ShareResultCallback?) = false
}
