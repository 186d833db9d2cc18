// Stand-in for the Facebook SDK's AppEventsManager and its settings callback (renamed appevents.AutoLogging*): no Facebook settings here, so nothing is switched on.
package appevents

object AutoLogging

class AutoLoggingSettingsListener : Runnable {
    override fun run() {}
}
