/*
 * Pairs a key with a mutable string list, kept intact through code shrinking.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CountryGroup(var key: String, var items: ArrayList<String>) {

}
