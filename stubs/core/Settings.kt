// Stand-in for the Facebook SDK's FetchedAppSettingsManager, Logger and error-report filter (renamed core.*): no settings are fetched.
package core

import app.events.RequestFlag
import app.internal.Logger
import java.io.File
import java.io.FilenameFilter
import java.util.concurrent.ConcurrentLinkedQueue

object SettingsRegistry {
    @JvmField val listeners = ConcurrentLinkedQueue<Runnable>()

    // No settings to load: each waiting listener is told once and dropped.
    @JvmStatic fun load() {
        while (true) (listeners.poll() ?: break).run()
    }
}

class SdkLogger {
    companion object {
        fun log(flag: RequestFlag, tag: String, format: String, vararg args: Any?) = Logger.log(flag, tag, format.format(*args))
    }
}

object ErrorReportFileFilter : FilenameFilter {
    override fun accept(dir: File?, name: String) = name.matches(Regex("^error_log_[0-9]+.json$"))
}
