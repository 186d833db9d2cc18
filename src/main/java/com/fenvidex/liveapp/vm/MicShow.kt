/*
 * Mutable, serializable pair of a day string and a times count.
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MicShow(var day: String, var times: Int) : Serializable
