// Stand-in for the Facebook SDK's FetchedAppSettingsManager (renamed settings.AppSettingsManager): no settings are fetched here.
package settings

class AppSettings(val eventConfigJson: String?)

object AppSettingsManager {
    @JvmStatic fun getAppSettings(applicationId: String, forceRequery: Boolean): AppSettings? = null
}
