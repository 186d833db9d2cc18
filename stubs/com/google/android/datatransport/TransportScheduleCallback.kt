// Stand-in for Google datatransport's TransportScheduleCallback (com.google.android.datatransport), not on the class path.
package com.google.android.datatransport

fun interface TransportScheduleCallback {
    fun onSchedule(e: Exception?)
}
