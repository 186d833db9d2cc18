// Stand-in for the Facebook SDK's FacebookSdk config (renamed sdk.SdkConfig): no Facebook app id here.
package sdk

object SdkConfig {
    @JvmStatic fun getApplicationId() = ""
}
