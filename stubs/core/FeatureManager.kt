// Stand-in for the Facebook SDK's FeatureManager (renamed core.FeatureManager): its completion callback type.
package core

object FeatureManager {
    fun interface Callback {
        fun onCompleted(enabled: Boolean)
    }
}
