// Stand-in for the Facebook SDK's AppEventsLoggerImpl (com.facebook.appevents): events are dropped, no analytics here.
package com.facebook.appevents

import android.content.Context
import android.os.Bundle

class AppEventsLoggerImpl(context: Context?, applicationId: String?, accessToken: Any?) {
    fun logEvent(eventName: String?, valueToSum: Double?, parameters: Bundle?) {}
}
