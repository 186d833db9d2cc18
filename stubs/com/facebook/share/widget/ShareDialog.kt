// Stand-in for the Facebook SDK's ShareDialog (com.facebook.share.widget): show starts the share activity for result.
package com.facebook.share.widget

import android.app.Activity
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.share.model.ShareLinkContent

class ShareDialog(private val activity: Activity, val requestCode: Int) {
    /** The library's private callbackManager, under the R8 name the app sets it by. */
    @JvmField var e: CallbackManager? = null
    var lastContent: Any? = null

    fun show(content: Any) {
        lastContent = content
        activity.startActivityForResult(Intent("com.facebook.platform.PLATFORM_ACTIVITY"), requestCode)
    }

    /** The library's private members under the R8 names the app calls: `j` = DEFAULT_REQUEST_CODE, `b` = canShow (web), `c` = getFeature. */
    companion object {
        @JvmField val j = CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode()
        fun b(contentType: Class<*>) = contentType == ShareLinkContent::class.java
        fun c(contentType: Class<*>): Any? = null
    }
}
