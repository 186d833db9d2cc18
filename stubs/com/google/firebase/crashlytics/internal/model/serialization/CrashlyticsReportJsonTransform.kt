// Stand-in for Crashlytics' CrashlyticsReportJsonTransform (com.google.firebase.crashlytics.internal.model.serialization), not rebuilt here: reads report JSON into plain values.
// CRASHLYTICS_REPORT_JSON_ENCODER, parseArray and ObjectParser are private in Crashlytics; the app's R8 output reads them from outside.
// parseElement, parseValue, parseItem and parseRecord stand for typed parsers of Crashlytics that the app's dispatchers call; which is which can't be told here.
package com.google.firebase.crashlytics.internal.model.serialization

import android.util.JsonReader
import android.util.JsonToken
import com.google.firebase.crashlytics.internal.model.ImmutableList
import com.google.firebase.encoders.DataEncoder
import com.google.gson.Gson
import java.io.IOException

object CrashlyticsReportJsonTransform {
    fun interface ObjectParser<T> {
        @Throws(IOException::class)
        fun parse(reader: JsonReader): T
    }

    /** Encodes a report as JSON text. */
    @JvmField val CRASHLYTICS_REPORT_JSON_ENCODER = DataEncoder { Gson().toJson(it) }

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
    @JvmStatic fun parseItem(r: JsonReader): Any? = parseElement(r)
    @JvmStatic fun parseRecord(r: JsonReader): Any? = parseElement(r)

    /** A JSON array, each element read by [parser]. */
    @JvmStatic
    fun parseArray(r: JsonReader, parser: ObjectParser<*>): ImmutableList<Any?> {
        val items = ArrayList<Any?>()
        r.beginArray()
        while (r.hasNext()) items.add(parser.parse(r))
        r.endArray()
        return ImmutableList(items)
    }
}
