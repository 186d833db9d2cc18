// Stand-in for the Facebook SDK's ErrorReportHandler report-file filter (an R8 lambda, no name in the SDK) (renamed core.ErrorReportFileFilter).
package core

import java.io.File
import java.io.FilenameFilter

object ErrorReportFileFilter : FilenameFilter {
    override fun accept(dir: File?, name: String) = name.matches(Regex("^error_log_[0-9]+.json$"))
}
