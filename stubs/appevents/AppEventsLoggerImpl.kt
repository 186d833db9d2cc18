// Stand-in for the Facebook SDK's AppEventsLoggerImpl under the tree's placeholder name (appevents): events are dropped, no analytics here.
package appevents

import android.content.Context
import android.os.Bundle

class AppEventsLoggerImpl(context: Context?, applicationId: String?, accessToken: Any?) {
    fun logEvent(eventName: String?, valueToSum: Double?, parameters: Bundle?) {}
}
