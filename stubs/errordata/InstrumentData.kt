// Stand-in for the Facebook SDK's InstrumentData (renamed errordata.InstrumentData): an error report read from JSON.
package errordata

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
