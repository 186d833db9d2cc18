package app.live.request

import com.lxj.androidktx.AndroidKTX
import com.baidu.location.LocationClient

/**
 * Serves as a lazy initializer; each invocation builds a new LocationClient.
 */
object LocationClientFactory : () -> LocationClient by (
        {
            LocationClient(AndroidKTX.context)
        }

        )
