// Stand-in for the Facebook SDK's ANR report order and send callback (renamed anr.ReportOrder, anr.SendCallback).
package anr

import b4.AnrReport
import com.facebook.GraphRequest
import com.facebook.GraphResponse

object ReportOrder : Comparator<AnrReport> {
    override fun compare(a: AnrReport, b: AnrReport) = b.timestamp.compareTo(a.timestamp)
}

class SendCallback(val reports: List<AnrReport>, val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {}
}
