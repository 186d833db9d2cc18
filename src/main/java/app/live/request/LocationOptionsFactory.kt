package app.live.request

import p1.f_2

/**
 * Serves as a lazy initializer; each invocation builds a freshly configured f_2.
 */
object LocationOptionsFactory : () -> f_2 by (
        {
            f_2().apply {
                b = "all"
                t = true
                x = 0.5f
                w = 180000
                y = 0
                z = 0
            }
        }

        )
