// Stand-in for the Adjust SDK (com.adjust.sdk), attribution: accepts the calls, sends nothing.
package com.adjust.sdk

import android.content.Context

object Adjust {
    @JvmStatic fun onCreate(config: AdjustConfig?) {}
    @JvmStatic fun onResume() {}
    @JvmStatic fun onPause() {}
    @JvmStatic fun trackEvent(event: AdjustEvent?) {}
    /** No device id without the Adjust backend. */
    @JvmStatic fun getAdid(): String = ""
}

class AdjustConfig(val context: Context?, val appToken: String?, val environment: String?) {
    @JvmField var level: LogLevel? = null
    @JvmField var attributionListener: OnAttributionChangedListener? = null

    fun setLogLevel(level: LogLevel?) { this.level = level }
    fun setOnAttributionChangedListener(l: OnAttributionChangedListener?) { attributionListener = l }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

class AdjustEvent(var eventToken: String?) {
    val callbackParameters = LinkedHashMap<String, String?>()
    var revenue: Double? = null
    var currency: String? = null
    /**
     * The Adjust SDK drops a parameter whose key or value is null or empty; this stub stores any
     * value, null included, with no check.
     */
    fun addCallbackParameter(key: String, value: String?) { callbackParameters[key] = value }
    fun setRevenue(revenue: Double, currency: String?) { this.revenue = revenue; this.currency = currency }
}

class AdjustAttribution {
    @JvmField var trackerToken: String? = null
    @JvmField var trackerName: String? = null
    @JvmField var network: String? = null
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS }
