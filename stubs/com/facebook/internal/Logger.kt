// Stand-in for the Facebook SDK's Logger (com.facebook.internal): logs only while SDK logging is on.
package com.facebook.internal

import android.util.Log
import app.events.RequestFlag
import com.facebook.FacebookSdk

class Logger {
    companion object {
        fun log(flag: RequestFlag, tag: String, message: String) {
            if (FacebookSdk.isLoggingBehaviorEnabled(flag)) Log.d(tag, "$flag: $message")
        }

        fun log(flag: RequestFlag, tag: String, format: String, vararg args: Any?) = log(flag, tag, format.format(*args))
    }
}
