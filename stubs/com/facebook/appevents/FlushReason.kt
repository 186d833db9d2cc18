// Stand-in for the Facebook SDK's FlushReason (com.facebook.appevents): why the event queue flushes.
package com.facebook.appevents

enum class FlushReason { TIMER, EXPLICIT }
