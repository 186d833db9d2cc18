/*
 * Removes app events whose names the fetched app settings mark as deprecated. loadDeprecatedEvents
 * fills the name set and the per-event parameter configs from the settings JSON, and
 * filterDeprecatedEvents edits an event list in place while enabled is true. Both methods return
 * early when CrashShieldHandler reports this object as crashing.
 */
package app.events2

import com.facebook.appevents.AppEvent
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager

/**
 * 过滤弃用事件
 */
object DeprecatedEventFilter {
    /**
     * While false, filterDeprecatedEvents leaves every list unchanged.
     */
    var enabled = false

    /**
     * This list is cleared and rebuilt on each load that parses successfully.
     */
    val deprecatedParams: MutableList<DeprecatedEventConfig> = ArrayList()
    /**
     * Names are only ever added, so entries from earlier loads stay in the set.
     */
    val deprecatedEventNames: MutableSet<String> = HashSet()

    /**
     * 移除已弃用的事件
     */
    @JvmStatic
    fun filterDeprecatedEvents(events: MutableList<AppEvent>) {
        if (CrashShieldHandler.isObjectCrashing(this::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            var i = 0
            while (i < events.size) {
                val event = events[i]
                event.name?.let {
                    if (deprecatedEventNames.contains(it)) {
                        // Decrementing before the loop's i++ keeps the index the same, so the
                        // element that shifts into this slot is checked next; with [A, B] and A
                        // deprecated, A is removed, i goes to -1 and back to 0, and B is checked.
                        events.removeAt(i--)
                    }
                }
                i++
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this::class.java)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val settings = FetchedAppSettingsManager.queryAppSettings(
                FacebookSdk.getApplicationId(),
                false
            ) ?: return
            val response = settings.restrictiveDataSetting
            // A null or empty settings string returns early and keeps the previous configuration.
            if (null == response || response.isEmpty()) {
                return
            }
            // Parsing happens before the clear, so malformed JSON falls into the silent catch and
            // leaves deprecatedParams as it was.
            val eventsConfig = JSONObject(response)
            deprecatedParams.clear()

            for (key in eventsConfig.keys()) {
                val eventObj = eventsConfig.getJSONObject(key) ?: continue
                // A deprecated event only goes into the name set; any other key gets a config,
                // with an empty param list when "deprecated_param" is absent.
                if (eventObj.optBoolean("is_deprecated_event")) {
                    deprecatedEventNames.add(key)
                } else {
                    val arr = eventObj.optJSONArray("deprecated_param")
                    val deprecatedEventConfig = DeprecatedEventConfig(key, mutableListOf())
                    if (null != arr) {
                        deprecatedEventConfig.params = Utility.jsonArrayToStringList(arr)
                    }
                    deprecatedParams.add(deprecatedEventConfig)
                }
            }
        } catch (_: Exception) {
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, this)
        }
    }

    /**
     * Deprecated event's deprecated param config
     */
    class DeprecatedEventConfig(var eventName: String, var params: MutableList<String>)
}
