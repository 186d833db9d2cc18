// Stand-in for Google datatransport's Uploader (com.google.android.datatransport.runtime.scheduling.jobscheduling), not on the class path: the event store it reads batches from.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

class Uploader(@JvmField val eventStore: EventStore)
