// Stand-in for the Facebook SDK's FetchedAppSettingsManager (com.facebook.internal): no settings are fetched here. listeners stands for its private fetchedAppSettingsCallbacks, which R8 let the inlined AppEventsManager.start reach.
package com.facebook.internal

import java.util.concurrent.ConcurrentLinkedQueue

object FetchedAppSettingsManager {
    @JvmField val listeners = ConcurrentLinkedQueue<Runnable>()

    @JvmStatic fun queryAppSettings(applicationId: String, forceRequery: Boolean): FetchedAppSettings? = null

    // No settings to load: each waiting listener is told once and dropped.
    @JvmStatic fun loadAppSettingsAsync() {
        while (true) (listeners.poll() ?: break).run()
    }
}
