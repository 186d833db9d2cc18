// Stand-in for the Facebook SDK's ShareDialog (renamed m4.d_2): show starts the share activity for result.
package m4

import android.app.Activity
import android.content.Intent
import com.facebook.share.model.ShareLinkContent

class d_2(private val activity: Activity, @JvmField val d: Int) {
    /** callbackManager */
    @JvmField var e: k3.j_2? = null
    var lastContent: Any? = null

    /** show */
    fun d(content: Any) {
        lastContent = content
        activity.startActivityForResult(Intent("com.facebook.platform.PLATFORM_ACTIVITY"), d)
    }

    /** The companion (renamed `i`); `j` = DEFAULT_REQUEST_CODE, `b` = canShow (web), `c` = getFeature. */
    companion object i {
        @JvmField val j = z3.b_2.c_2.Share.a()
        fun b(contentType: Class<*>) = contentType == ShareLinkContent::class.java
        fun c(contentType: Class<*>): Any? = null
    }
}
