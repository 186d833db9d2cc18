// Stand-in for the Facebook SDK's UserSettingsManager and its logger holder (renamed app.events.EventsConfig/EventsTracker): automatic logging is off.
package app.events

object EventsConfig {
    @JvmField val autoLogSetting: Lazy<Boolean> = lazyOf(false)

    fun ensureInitialized() {}
}

object EventsTracker
