// Stand-in for the Facebook SDK's Utility (renamed com.facebook.internal.g_2): C = isDataProcessingRestricted, g = JSON array to strings.
package com.facebook.internal

import org.json.JSONArray

object g_2 {
    @JvmStatic fun C() = false
    @JvmStatic fun g(array: JSONArray): MutableList<String> = MutableList(array.length()) { array.getString(it) }
}
