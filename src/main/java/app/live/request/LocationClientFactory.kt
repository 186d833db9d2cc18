package app.live.request

import com.lxj.androidktx.AndroidKTX
import p1.d_2

/**
 * Serves as a lazy initializer; each invocation builds a new d_2.
 */
object LocationClientFactory : () -> d_2 by (
        {
            d_2(AndroidKTX.context)
        }

        )
