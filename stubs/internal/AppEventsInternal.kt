// Stand-in for the Facebook SDK's gatekeeper lookup (FetchedAppGateKeepersManager.getGateKeeperForKey, as the integrity task calls it) and a listener hub (renamed internal.*): every gatekeeper gives its default, nothing is sent.
package internal

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object FeatureFlags {
    @JvmStatic fun isEnabled(key: String, appId: String?, default: Boolean) = default
}

object ListenerHub {
    fun interface Listener {
        fun notifyChanged(changed: Boolean)
    }

    @JvmField val listeners = CopyOnWriteArrayList<Listener>()
    @JvmField val running = AtomicBoolean(false)
}
