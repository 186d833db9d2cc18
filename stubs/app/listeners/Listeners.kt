// Stand-in for the renamed library's no-op event listener (app.listeners).
package app.listeners

import app.broadcast.Broadcast

object Listeners {
    @JvmField val NO_OP = Broadcast.Listener<Any> { }
}
