// Stand-in for Google datatransport's SynchronizationException (not served here).
package com.google.android.datatransport.runtime.synchronization

class SynchronizationException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
