// Stand-in for Crashlytics' CrashlyticsReportJsonTransform under the tree's placeholder name (serialization; b = parse): reads report JSON into plain values.
package serialization

import android.util.JsonReader
import android.util.JsonToken
import com.google.firebase.encoders.DataEncoder
import java.io.IOException

object ReportJsonTransform {
    fun interface ObjectParser {
        @Throws(IOException::class)
        fun b(reader: JsonReader): Any?
    }

    @JvmField val encoder: DataEncoder = DataEncoder.JSON

    /** Any JSON value: objects as maps, arrays as lists, numbers as Long or Double. */
    @JvmStatic
    fun parseElement(r: JsonReader): Any? = when (r.peek()) {
        JsonToken.BEGIN_OBJECT -> LinkedHashMap<String, Any?>().also { m -> r.beginObject(); while (r.hasNext()) m[r.nextName()] = parseElement(r); r.endObject() }
        JsonToken.BEGIN_ARRAY -> ArrayList<Any?>().also { l -> r.beginArray(); while (r.hasNext()) l.add(parseElement(r)); r.endArray() }
        JsonToken.NUMBER -> r.nextString().let { it.toLongOrNull() ?: it.toDouble() }
        JsonToken.BOOLEAN -> r.nextBoolean()
        JsonToken.NULL -> r.nextNull().let { null }
        else -> r.nextString()
    }

    @JvmStatic fun parseValue(r: JsonReader): Any? = parseElement(r)
}
