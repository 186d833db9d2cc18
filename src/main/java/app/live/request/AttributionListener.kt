/*
 * Receives attribution callbacks from the AppsFlyer SDK and only logs them: each success callback
 * prints every key and its value under the "AppFlyer" tag, and each failure callback prints the
 * error message.
 */
package app.live.request

import com.appsflyer.AppsFlyerConversionListener

class AttributionListener: AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>) {
        // Each key is passed to LogUtils.d with its value under the "AppFlyer" tag. Nothing is stored
        // or forwarded.
        conversionData.keys.forEach{
            com.blankj.utilcode.util.LogUtils.d("AppFlyer", "attribute: ${it} = " + conversionData[it])
        }
    }

    override fun onConversionDataFail(errorMessage: String) {
        com.blankj.utilcode.util.LogUtils.d("AppFlyer", "error getting conversion data: $errorMessage")
    }

    /**
     * Same key-by-key logging as the conversion callback, for the attribution data delivered when
     * the app is opened.
     */
    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
        attributionData.keys.forEach{
            com.blankj.utilcode.util.LogUtils.d("AppFlyer", "attribute: ${it} = " + attributionData[it])
        }
    }

    override fun onAttributionFailure(errorMessage: String) {
        com.blankj.utilcode.util.LogUtils.d("AppFlyer", "error onAttributionFailure : $errorMessage")
    }
}
