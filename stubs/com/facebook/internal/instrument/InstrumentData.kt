// Stand-in for the Facebook SDK's InstrumentData (com.facebook.internal.instrument): an error report read from JSON. errorMessage, stackTrace, filename and timestamp stand for its private cause, stackTrace, filename and timestamp, which R8 let the inlined report code read.
package com.facebook.internal.instrument

import org.json.JSONObject

class InstrumentData(json: String) {
    private val data = try { JSONObject(json) } catch (e: Exception) { null }

    @JvmField val errorMessage: String? = data?.optString("reason")?.ifEmpty { null }
    @JvmField val stackTrace: String? = data?.optString("callstack")?.ifEmpty { null }
    @JvmField val filename: String = "error_log_${data?.optLong("timestamp") ?: 0L}.json"

    override fun toString() = data?.toString() ?: "{}"

    @JvmField val timestamp: Long = data?.optLong("timestamp") ?: 0L

    constructor(file: java.io.File) : this(try { file.readText() } catch (e: Exception) { "" })
}
