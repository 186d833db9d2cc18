// Stand-in for the AppsFlyer SDK (com.appsflyer), attribution: accepts the calls, sends nothing.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    var devKey: String? = null
    var conversionListener: AppsFlyerConversionListener? = null

    /**
     * Only stores the key and listener: none of its callbacks fire here, unlike AppsFlyer after
     * start.
     */
    fun init(key: String?, listener: AppsFlyerConversionListener?, context: Context?): AppsFlyerLib {
        devKey = key; conversionListener = listener; return this
    }
    fun start(context: Context?) {}
    fun setDebugLog(enabled: Boolean) {}
    fun logEvent(context: Context?, eventName: String?, values: Map<String, Any?>?) {}

    companion object {
        private val instance = AppsFlyerLib()
        @JvmStatic fun getInstance(): AppsFlyerLib = instance
    }
}

interface AppsFlyerConversionListener {
    fun onConversionDataSuccess(conversionData: MutableMap<String, Any>)
    fun onConversionDataFail(errorMessage: String)
    fun onAppOpenAttribution(attributionData: MutableMap<String, String>)
    fun onAttributionFailure(errorMessage: String)
}
