// Stand-in for the Facebook SDK's error-report upload callback (renamed app.events.ErrorReportsCallback): no Graph answers arrive here.
package app.events

import com.facebook.GraphRequest
import com.facebook.GraphResponse

class ErrorReportsCallback(val reports: List<*>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {}
}
