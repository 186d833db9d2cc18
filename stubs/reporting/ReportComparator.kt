// Stand-in for the Facebook SDK's error-report order (renamed reporting.ReportComparator): newest first.
package reporting

import com.facebook.internal.instrument.InstrumentData

object ReportComparator : Comparator<InstrumentData> {
    override fun compare(a: InstrumentData, b: InstrumentData) = b.timestamp.compareTo(a.timestamp)
}
