// Stand-in for the Facebook SDK's start-up entry, named share.ShareSdk in this tree (sdkInitialize / setIsDebugEnabled).
package share

import android.content.Context

object ShareSdk {
    var context: Context? = null
    var debugEnabled = false

    @JvmStatic fun initialize(context: Context) { this.context = context.applicationContext }
}
