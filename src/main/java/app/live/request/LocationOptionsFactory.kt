package app.live.request

import com.baidu.location.LocationClientOption

/**
 * Serves as a lazy initializer; each invocation builds a freshly configured LocationClientOption.
 */
object LocationOptionsFactory : () -> LocationClientOption by (
        {
            LocationClientOption().apply {
                b = "all"
                t = true
                x = 0.5f
                w = 180000
                y = 0
                z = 0
            }
        }

        )
