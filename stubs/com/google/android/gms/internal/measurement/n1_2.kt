// Stand-in for Google measurement's R8-renamed ByteString (n1_2; g = size, b = byteAt) over a byte array.
package com.google.android.gms.internal.measurement

open class n1_2(private val bytes: ByteArray) {
    constructor() : this(ByteArray(0))

    fun g(): Int = bytes.size
    fun b(index: Int): Byte = bytes[index]

    override fun equals(other: Any?) = other is n1_2 && bytes.contentEquals(other.bytes)
    override fun hashCode() = bytes.contentHashCode()

    companion object {
        @JvmField val b = n1_2()
    }
}
