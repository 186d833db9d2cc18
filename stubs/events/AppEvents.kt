// Stand-in for the Facebook SDK's app-event internals (renamed events.*): nothing is queued or flushed.
package events

import android.content.Context
import com.lxj.androidktx.AndroidKTX

object EventsContext {
    @JvmStatic fun getContext(): Context = AndroidKTX.context
    @JvmStatic fun getAppId(): String = ""
}

class PendingEntry(@JvmField val key: String)

class EventStore {
    fun snapshot(): Set<PendingEntry> = emptySet()
}

enum class FlushReason { TIMER, EXPLICIT }

object FlushPolicy {
    enum class FlushMode { AUTO, EXPLICIT_ONLY }
}

object AppSettings {
    fun getFlushMode() = FlushPolicy.FlushMode.AUTO
}

object EventFlusher {
    @JvmField var scheduledFlush: Any? = null
    @JvmField val store = EventStore()
    @JvmStatic fun flush(reason: FlushReason) {}
}
