// Stand-in for Google datatransport's SynchronizationGuard.CriticalSection (renamed app.transport.Marker).
package app.transport

fun interface Marker {
    fun execute(): Any?
}
