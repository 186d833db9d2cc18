// Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.appevents): its flush behaviour, always AUTO here.
package com.facebook.appevents

class AppEventsLogger private constructor() {
    enum class FlushBehavior { AUTO, EXPLICIT_ONLY }

    companion object {
        @JvmStatic fun getFlushBehavior() = FlushBehavior.AUTO
    }
}
