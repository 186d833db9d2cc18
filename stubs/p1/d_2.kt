// Stand-in for Baidu location (R8-renamed p1), not served by any registry: LocationClient. No location service runs here, so no fix is ever reported.
package p1

import android.content.Context
import android.os.Handler
import android.os.Looper

class d_2(val context: Context) {
    /** Stopped flag and the option in use, as the app resets them. */
    @JvmField var r = true
    @JvmField var t: f_2? = null

    /** The client's handler: 2 stops the client, 1400 (unregister the listener in obj) has nothing to drop. */
    @JvmField val g = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 2) r = true
        true
    }
}
