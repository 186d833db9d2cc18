// Stand-in for OkHttp's R8-renamed RealConnectionPool (f_2) and RealConnection (e_2), which no artifact holds: the fields the app's merged pool-cleanup runnable reads.
package okhttp3.internal.connection

import java.net.Socket
import java.util.ArrayDeque

class e_2 {
    @JvmField var q = 0L
    @JvmField var e: Socket? = null
}

class f_2(@JvmField val a: Int, @JvmField val b: Long) {
    @JvmField val d = ArrayDeque<e_2>()
    @JvmField var f = false

    fun b(connection: e_2, now: Long): Int = 0
}
