// Stand-in for the Facebook SDK's PlatformServiceClient (com.facebook.internal): its CompletedListener type only; the decompiled implementer has no completed(Bundle?), so the stand-in leaves it out.
package com.facebook.internal

abstract class PlatformServiceClient {
    interface CompletedListener
}
