// Stand-in for the Facebook SDK's codeless session check (renamed app.callbacks.AppIndexSender): no Graph calls here.
package app.callbacks

object AppIndexSender {
    fun send(appId: String) {}
}
