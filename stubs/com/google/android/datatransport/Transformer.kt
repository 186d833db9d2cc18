// Stand-in for Google's datatransport Transformer (com.google.android.datatransport), not rebuilt here.
package com.google.android.datatransport

fun interface Transformer<T, U> {
    fun apply(input: T): U
}
