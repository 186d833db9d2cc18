// Stand-in for Play services' dynamite loader thread (renamed app.dynamite.LoaderThread): the "GmsDynamite" thread that stays alive, waiting.
package app.dynamite

class LoaderThread(group: ThreadGroup) : Thread(group, "GmsDynamite") {
    init { isDaemon = true }

    override fun run() {
        synchronized(this) {
            while (true) (this as Object).wait()
        }
    }
}
