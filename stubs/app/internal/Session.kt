// Stand-in for the Facebook SDK's FetchedAppSettings and PlatformServiceClient listener (renamed app.internal.Session/Tracker).
package app.internal

class Session {
    @JvmField var appIndexingEnabled = false
}

class Tracker {
    interface Listener
}
