// Stand-in for the Facebook SDK's ShareInternalUtility (com.facebook.share.internal).
package com.facebook.share.internal

import android.app.Activity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.internal.CallbackManagerImpl
import com.facebook.share.Sharer

object ShareInternalUtility {
    /** The share activity's RESULT_OK is a success, anything else a cancel. */
    @JvmStatic fun registerSharerCallback(requestCode: Int, callbackManager: CallbackManager?, callback: FacebookCallback<Sharer.Result>?) {
        (callbackManager as? CallbackManagerImpl)?.registerCallback(requestCode, CallbackManagerImpl.Callback { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) callback?.onSuccess(Sharer.Result(null)) else callback?.onCancel()
            true
        })
    }
    /** No share call is pending here, so nothing is handled. */
    @JvmStatic fun handleActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?, processor: app.share.ShareResultCallback?) = false
}
