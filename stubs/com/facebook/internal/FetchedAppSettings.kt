// Stand-in for the Facebook SDK's FetchedAppSettings (com.facebook.internal): the restrictive-data (event deactivation) setting and codelessEventsEnabled.
package com.facebook.internal

class FetchedAppSettings(val restrictiveDataSetting: String?) {
    @JvmField var codelessEventsEnabled = false
}
