// Stand-in for a renamed library's completion listener (app.work).
package app.work

class TaskCallback {
    fun interface Listener {
        fun onComplete(e: Exception?)
    }
}
