// Stand-in for Baidu location (com.baidu.location), not served by any registry: LocationClient, with the R8 names of the private members the app reaches. No location service runs here, so no fix is ever reported.
package com.baidu.location

import android.content.Context
import android.os.Handler
import android.os.Looper

class LocationClient(val context: Context) {
    /** Stopped flag and the option in use, as the app resets them. */
    @JvmField var r = true
    @JvmField var t: LocationClientOption? = null

    /** The client's handler: 2 stops the client, 1400 (unregister the listener in obj) has nothing to drop. */
    @JvmField val g = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == 2) r = true
        true
    }
}
