// Stand-in for the Facebook SDK's Monitor (renamed monitoring.EventsMonitor): the on/off switch.
package monitoring

import java.util.concurrent.atomic.AtomicBoolean

object EventsMonitor {
    @JvmField val enabled = AtomicBoolean(false)
}
