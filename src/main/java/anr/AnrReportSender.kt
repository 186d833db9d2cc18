/*
 * Sends stored ANR reports. It lists the report directory through the ANR file filter and loads
 * each file as InstrumentData. Reports that are not valid are dropped, and the rest are ordered by
 * ReportOrder. It then uploads at most the first five under "anr_reports", with a SendCallback
 * that holds the whole sorted list. Any failure goes to CrashShieldHandler.
 */
package anr

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.InstrumentUtility
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONArray
import z3.FileFilters
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

class AnrReportSender private constructor() {
    companion object {
        val isSending = AtomicBoolean(false)
        @JvmStatic val instance = AnrReportSender()

        @JvmStatic
        fun sendReports() {
            if (CrashShieldHandler.isObjectCrashing(AnrReportSender::class.java)) {
                return
            }
            try {
                // Reports are gathered only when Utility.isDataProcessingRestricted() returns false.
                if (!Utility.isDataProcessingRestricted()) {
                    val reportDir = InstrumentUtility.getInstrumentReportDir()
                    // A missing report directory gives an empty array, so an empty JSONArray is
                    // still sent.
                    val reportFiles = reportDir?.listFiles(FileFilters.anrReportFilter) ?: arrayOf<File>()
                    val reports = reportFiles.map { InstrumentData.Builder.load(it) }
                        .filter { it.isValid }
                    val sortedReports = reports.sortedWith(ReportOrder)
                    val facebookReports = JSONArray()
                    // This caps the upload: 8 sorted reports send indices 0 to 4, while 3 reports
                    // send 0 to 2.
                    for (i in 0 until min(sortedReports.size, 5)) {
                        facebookReports.put(sortedReports[i])
                    }
                    InstrumentUtility.sendReports(
                        "anr_reports",
                        facebookReports,
                        SendCallback(sortedReports, 0)
                    )
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AnrReportSender::class.java)
            }
        }
    }
}
