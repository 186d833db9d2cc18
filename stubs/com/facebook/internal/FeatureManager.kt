// Stand-in for the Facebook SDK's FeatureManager (com.facebook.internal): its completion callback type.
package com.facebook.internal

object FeatureManager {
    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }
}
