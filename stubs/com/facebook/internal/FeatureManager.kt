// Stand-in for the Facebook SDK's FeatureManager (com.facebook.internal): its completion callback type; every feature is off.
package com.facebook.internal

object FeatureManager {
    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }

    enum class Feature { ModelRequest }

    @JvmStatic fun isEnabled(feature: Feature) = false
}
