// Stand-in for the Facebook SDK's CodelessManager (com.facebook.appevents.codeless): the on/off switch; no Graph calls here. isCodelessEnabled and checkCodelessSession are private in the SDK (R8 let the inlined callers reach them).
package com.facebook.appevents.codeless

import java.util.concurrent.atomic.AtomicBoolean

object CodelessManager {
    @JvmField val isCodelessEnabled = AtomicBoolean(false)

    fun checkCodelessSession(applicationId: String) {}
}
