// Stand-in for the Facebook SDK's RequestProgress and RequestOutputStream (renamed app.events.*): bytes counted per request.
package app.events

import android.os.Handler
import com.facebook.GraphRequest

class RequestProgress(val callbackHandler: Handler?, val request: GraphRequest) {
    var progress = 0L
}

interface RequestOutputCallback {
    fun setCurrentRequest(currentRequest: GraphRequest?)
}
