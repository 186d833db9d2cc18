// Stand-in for the Facebook SDK's app-index names (renamed app.callbacks.AppIndexNames): the log tag.
package app.callbacks

object AppIndexNames {
    @JvmStatic fun getTag(): String = "AppIndexCallback"
}
