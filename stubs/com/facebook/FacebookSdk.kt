// Stand-in for the Facebook SDK's FacebookSdk (com.facebook): the application context only.
package com.facebook

import android.content.Context
import com.lxj.androidktx.AndroidKTX

object FacebookSdk {
    @JvmStatic fun getApplicationContext(): Context = Sdk.applicationContext ?: AndroidKTX.context
}
