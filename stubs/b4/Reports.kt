// Stand-in for the Facebook SDK's instrument reports (renamed b4.AnrReport, b4.ReportStorage): no report directory, nothing is sent.
package b4

import org.json.JSONArray
import java.io.File

class AnrReport(val cause: String?, val stack: String?, val file: String?) {
    val timestamp = System.currentTimeMillis() / 1000

    fun isCrashReport() = stack != null

    fun send() {}

    object Factory {
        @JvmStatic fun create(file: File) = AnrReport(null, null, file.name)
    }
}

object ReportStorage {
    /** Whether the thread runs SDK code: the SDK isn't in this build. */
    @JvmStatic fun isBlocked(thread: Thread) = false

    @JvmStatic fun reportDirectory(): File? = null

    @JvmStatic fun sendReports(name: String, reports: JSONArray, callback: Any?) {}
}
