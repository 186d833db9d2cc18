// Stand-in for Google datatransport's Uploader (renamed app.scheduling.Presenter): the event store it reads batches from.
package app.scheduling

import app.requests.Request

class Presenter(@JvmField val store: Store) {
    fun interface Store {
        fun load(request: Request): Any?
    }
}
