// Stand-in for Google datatransport's SQLiteEventStore (renamed eventstore.EventStore): its default encoding and query function type.
package eventstore

import transport.Encoding

object EventStore {
    @JvmField val DEFAULT_ENCODING = Encoding("proto")

    fun interface Function {
        fun apply(input: Any?): Any?
    }
}
