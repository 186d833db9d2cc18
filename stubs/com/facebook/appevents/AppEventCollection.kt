// Stand-in for the Facebook SDK's AppEventCollection (com.facebook.appevents): no events are queued here.
package com.facebook.appevents

class AppEventCollection {
    fun keySet(): Set<AccessTokenAppIdPair> = emptySet()
}
