// Stand-in for a renamed library event bus (app.broadcast) that CapturedCallback listens on: the listener and event types.
package app.broadcast

class Broadcast {
    fun interface Listener<T> {
        fun onEvent(event: Event)
    }
}

class Event
