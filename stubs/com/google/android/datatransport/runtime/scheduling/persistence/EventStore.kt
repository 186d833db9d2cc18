// Stand-in for Google datatransport's EventStore (com.google.android.datatransport.runtime.scheduling.persistence), not on the class path: the batch load the Uploader asks for.
package com.google.android.datatransport.runtime.scheduling.persistence

import com.google.android.datatransport.runtime.TransportContext

fun interface EventStore {
    fun loadBatch(transportContext: TransportContext): Any?
}
