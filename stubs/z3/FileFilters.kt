// Stand-in for the Facebook SDK's instrument file filters (renamed z3.FileFilters).
package z3

import java.io.FileFilter

object FileFilters {
    @JvmField val anrReportFilter = FileFilter { it.name.startsWith("anr_log_") }
}
