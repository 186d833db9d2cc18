// Stand-in for the Facebook SDK's AnrHandler lambdas (report order, send callback), which have no name in the SDK (renamed anr.ReportOrder, anr.SendCallback).
package anr

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData

object ReportOrder : Comparator<InstrumentData> {
    override fun compare(a: InstrumentData, b: InstrumentData) = b.timestamp.compareTo(a.timestamp)
}

class SendCallback(val reports: List<InstrumentData>, val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {}
}
