// Stand-in for Crashlytics' CrashlyticsReportJsonTransform under the tree's placeholder name (reportjson): reads report JSON into plain values.
package reportjson

import android.util.JsonReader
import com.google.firebase.encoders.DataEncoder
import reportmodel.ReportList
import serialization.ReportJsonTransform.ObjectParser
import serialization.ReportJsonTransform as Values

object ReportJsonTransform {
    interface ValueParser {
        fun parseFromJson(jsonReader: JsonReader): Any?
    }

    @JvmField val criteria: DataEncoder = DataEncoder.JSON

    @JvmStatic fun parseItem(r: JsonReader): Any? = Values.parseElement(r)
    @JvmStatic fun parseElement(r: JsonReader): Any? = Values.parseElement(r)
    @JvmStatic fun parseRecord(r: JsonReader): Any? = Values.parseElement(r)

    /** A JSON array, each element read by [parser]. */
    @JvmStatic
    fun parseList(r: JsonReader, parser: ObjectParser): ReportList<Any?> {
        val items = ArrayList<Any?>()
        r.beginArray()
        while (r.hasNext()) items.add(parser.b(r))
        r.endArray()
        return ReportList(items)
    }
}
