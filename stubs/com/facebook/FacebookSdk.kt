// Stand-in for the Facebook SDK's FacebookSdk (com.facebook): the application context, no Facebook app id, automatic event logging and logging behaviours off.
package com.facebook

import android.content.Context
import app.events.RequestFlag
import com.lxj.androidktx.AndroidKTX

object FacebookSdk {
    /** Private in the SDK (R8 lets the callers read it); never set here. */
    @JvmField var applicationContext: Context? = null
    /** One of the SDK's feature flags set from FeatureManager's check; which one is not known. */
    @JvmField var featureEnabled = false

    @JvmStatic fun getApplicationContext(): Context = applicationContext ?: AndroidKTX.context
    @JvmStatic fun getApplicationId() = ""
    @JvmStatic fun getAutoLogAppEventsEnabled() = false
    @JvmStatic fun isLoggingBehaviorEnabled(behavior: RequestFlag) = false

    interface Callback
}
