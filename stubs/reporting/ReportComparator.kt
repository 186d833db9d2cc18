// Stand-in for the Facebook SDK's error-report order (renamed reporting.ReportComparator): newest ErrorReportData first.
package reporting

import com.facebook.internal.instrument.errorreport.ErrorReportData

object ReportComparator : Comparator<ErrorReportData> {
    override fun compare(a: ErrorReportData, b: ErrorReportData) = b.timestamp.compareTo(a.timestamp)
}
