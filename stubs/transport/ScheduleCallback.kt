// Stand-in for Google datatransport's scheduler callback (renamed transport.ScheduleCallback).
package transport

fun interface ScheduleCallback {
    fun onSchedule(e: Exception?)
}
