// Stand-in for Google datatransport's SQLiteEventStore (com.google.android.datatransport.runtime.scheduling.persistence), not on the class path: its proto encoding and query function type.
package com.google.android.datatransport.runtime.scheduling.persistence

import com.google.android.datatransport.Encoding

object SQLiteEventStore {
    @JvmField val PROTOBUF_ENCODING = Encoding("proto")

    fun interface Function {
        fun apply(input: Any?): Any?
    }
}
