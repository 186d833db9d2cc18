// Stand-in for the Facebook SDK's RestrictiveDataManager (com.facebook.appevents.restrictivedatafilter): no rules are fetched here. enabled and initialize are private in the SDK (R8 let the inlined enable() reach them).
package com.facebook.appevents.restrictivedatafilter

object RestrictiveDataManager {
    @JvmField var enabled = false

    fun initialize() {}
}
