// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: the R8-renamed Gson factory.
package com.lxj.androidktx.core

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object b_2 {
    /** A Gson that reads and writes dates with [datePattern]. */
    @JvmStatic
    fun a(datePattern: String): Gson = GsonBuilder().setDateFormat(datePattern).create()
}
