// Stand-in for Firebase's DataEncoder (com.google.firebase.encoders), not rebuilt here: encodes an object as text.
package com.google.firebase.encoders

fun interface DataEncoder {
    fun encode(obj: Any): String
}
