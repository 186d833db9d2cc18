// Stand-in for the Facebook SDK's FacebookSdk under the tree's placeholder name (Sdk): automatic event logging is off.
package com.facebook

object Sdk {
    @JvmStatic fun isLoggingEnabled() = false
    @JvmField var applicationContext: android.content.Context? = null
    @JvmField var featureEnabled = false
    @JvmStatic fun getApplicationId() = sdk.SdkConfig.getApplicationId()

    interface Callback
}
