// Stand-in for the Facebook SDK's Utility (com.facebook.internal): data processing is never restricted here.
package com.facebook.internal

import org.json.JSONArray

object Utility {
    @JvmStatic fun isDataProcessingRestricted() = false
    @JvmStatic fun jsonArrayToStringList(array: JSONArray): MutableList<String> = MutableList(array.length()) { array.getString(it) }
}
