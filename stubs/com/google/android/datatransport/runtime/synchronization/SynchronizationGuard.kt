// Stand-in for Google datatransport's SynchronizationGuard (com.google.android.datatransport.runtime.synchronization), not on the class path: its CriticalSection.
package com.google.android.datatransport.runtime.synchronization

interface SynchronizationGuard {
    fun interface CriticalSection {
        fun execute(): Any?
    }
}
