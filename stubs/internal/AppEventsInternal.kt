// Stand-in for the Facebook SDK's feature and listener internals (renamed internal.*): features are off, nothing is sent.
package internal

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object FeatureFlags {
    @JvmStatic fun isEnabled(key: String, appId: String?, default: Boolean) = default
}

object FeatureGate {
    enum class Feature { ModelRequest }
    @JvmStatic fun isEnabled(feature: Feature) = false
}

object ListenerHub {
    fun interface Listener {
        fun notifyChanged(changed: Boolean)
    }

    @JvmField val listeners = CopyOnWriteArrayList<Listener>()
    @JvmField val running = AtomicBoolean(false)
}
