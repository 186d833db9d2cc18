// Stand-in for Firebase's DataEncoder (com.google.firebase.encoders), not rebuilt here: encodes an object as JSON text.
package com.google.firebase.encoders

import com.google.gson.Gson

fun interface DataEncoder {
    fun encode(obj: Any): String

    companion object {
        @JvmField val JSON = DataEncoder { Gson().toJson(it) }
    }
}
