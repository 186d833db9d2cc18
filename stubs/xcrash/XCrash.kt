// Stand-in for iQIYI xCrash (xcrash), crash reporter: keeps the parameters, installs no handler.
package xcrash

import android.content.Context

object XCrash {
    var parameters: InitParameters? = null

    @JvmStatic fun init(context: Context?, params: InitParameters?): Int { parameters = params; return 0 }

    /** Fields renamed: a app version, b log dir, c/d log line limits, e/g/i handler switches, f callback. */
    class InitParameters {
        @JvmField var a: String? = null
        @JvmField var b: String? = null
        @JvmField var c = 0
        @JvmField var d = 0
        @JvmField var e = false
        @JvmField var f: ICrashCallback? = null
        @JvmField var g = false
        @JvmField var i = false
    }
}

fun interface ICrashCallback {
    fun onCrash(logPath: String?, emergency: String?)
}
