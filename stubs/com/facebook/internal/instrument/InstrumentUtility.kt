// Stand-in for the Facebook SDK's InstrumentUtility (com.facebook.internal.instrument): no report directory, nothing is written or sent.
package com.facebook.internal.instrument

object InstrumentUtility {
    /** Whether the thread runs SDK code: the SDK isn't in this build. */
    @JvmStatic fun isSDKRelatedThread(thread: Thread?) = false
    @JvmStatic fun writeFile(name: String?, content: String?) {}
    @JvmStatic fun getInstrumentReportDir(): java.io.File? = null
    @JvmStatic fun sendReports(key: String?, reports: org.json.JSONArray?, callback: com.facebook.GraphRequest.Callback?) {}
}
