// Stand-in for the beauty demo's logger under the tree's placeholder name (logging.Logger): writes to Logcat.
package logging

object Logger {
    @JvmStatic fun error(msg: String?) { android.util.Log.e("Logger", msg ?: "") }
}
