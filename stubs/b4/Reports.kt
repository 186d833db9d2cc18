// Stand-in for the Facebook SDK's InstrumentData as its ANR code builds, loads and saves it (renamed b4.AnrReport; its InstrumentUtility part is in com.facebook.internal.instrument): nothing is saved.
package b4

import java.io.File

class AnrReport(val cause: String?, val stack: String?, val file: String?) {
    val timestamp = System.currentTimeMillis() / 1000

    fun isCrashReport() = stack != null

    fun send() {}

    object Factory {
        @JvmStatic fun create(file: File) = AnrReport(null, null, file.name)
    }
}
