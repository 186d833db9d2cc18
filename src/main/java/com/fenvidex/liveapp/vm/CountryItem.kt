/*
 * Holds a key, country and code together, kept intact through code shrinking.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class CountryItem(var key: String, var country: String, var code: String)
