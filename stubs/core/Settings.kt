// Stand-in for the Facebook SDK's FetchedAppSettingsManager and ErrorReportHandler's report-file filter (an R8 lambda, no name in the SDK) (renamed core.*): no settings are fetched.
package core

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

object ErrorReportFileFilter : FilenameFilter {
    override fun accept(dir: File?, name: String) = name.matches(Regex("^error_log_[0-9]+.json$"))
}
