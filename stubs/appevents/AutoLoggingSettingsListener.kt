// Stand-in for the settings callback that the Facebook SDK's AppEventsManager.start registers (an anonymous FetchedAppSettingsCallback, no name in the SDK): no Facebook settings here, so nothing is switched on.
package appevents

class AutoLoggingSettingsListener : Runnable {
    override fun run() {}
}
