// Stand-in for the Facebook SDK's InstrumentUtility (renamed instrument.InstrumentUtility): no report directory, nothing is written.
package instrument

object InstrumentUtility {
    @JvmStatic fun writeFile(name: String?, content: String?) {}
    @JvmStatic fun getInstrumentReportDir(): java.io.File? = null
    @JvmStatic fun sendReports(key: String?, reports: org.json.JSONArray?, callback: com.facebook.GraphRequest.Callback?) {}
}
