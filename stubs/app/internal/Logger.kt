// Stand-in for the Facebook SDK's Logger (renamed app.internal.Logger): logs only while SDK logging is on.
package app.internal

import android.util.Log
import app.events.RequestFlag
import com.facebook.FacebookSdk

class Logger {
    companion object {
        fun log(flag: RequestFlag, tag: String, message: String) {
            if (FacebookSdk.isLoggingBehaviorEnabled(flag)) Log.d(tag, "$flag: $message")
        }
    }
}
