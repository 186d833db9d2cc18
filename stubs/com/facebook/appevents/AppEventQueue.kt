// Stand-in for the Facebook SDK's AppEventQueue (com.facebook.appevents): nothing is queued or flushed. scheduledFlush and store stand for its private scheduledFuture and appEventCollection, which R8 let the inlined flush task reach.
package com.facebook.appevents

object AppEventQueue {
    @JvmField var scheduledFlush: Any? = null
    @JvmField val store = AppEventCollection()
    @JvmStatic fun flushAndWait(reason: FlushReason) {}
}
