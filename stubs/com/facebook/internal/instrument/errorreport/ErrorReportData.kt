// Stand-in for the Facebook SDK's ErrorReportData (com.facebook.internal.instrument.errorreport): an error report read from JSON; not the ANR InstrumentData. errorMessage, stackTrace, filename and timestamp stand for the private fields that R8 let the inlined error-report code read.
package com.facebook.internal.instrument.errorreport

import org.json.JSONObject

class ErrorReportData(json: String) {
    private val data = try { JSONObject(json) } catch (e: Exception) { null }

    @JvmField val errorMessage: String? = data?.optString("reason")?.ifEmpty { null }
    @JvmField val stackTrace: String? = data?.optString("callstack")?.ifEmpty { null }
    @JvmField val filename: String = "error_log_${data?.optLong("timestamp") ?: 0L}.json"

    override fun toString() = data?.toString() ?: "{}"

    @JvmField val timestamp: Long = data?.optLong("timestamp") ?: 0L

    constructor(file: java.io.File) : this(try { file.readText() } catch (e: Exception) { "" })
}
