// Stand-in for the Facebook SDK's Logger and error-report filter (renamed core.*).
package core

import app.events.RequestFlag
import app.internal.Logger
import java.io.File
import java.io.FilenameFilter

class SdkLogger {
    companion object {
        fun log(flag: RequestFlag, tag: String, format: String, vararg args: Any?) = Logger.log(flag, tag, format.format(*args))
    }
}

object ErrorReportFileFilter : FilenameFilter {
    override fun accept(dir: File?, name: String) = name.matches(Regex("^error_log_[0-9]+.json$"))
}
