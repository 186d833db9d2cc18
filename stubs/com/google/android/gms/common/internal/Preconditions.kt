// Stand-in for Play services' Preconditions (com.google.android.gms.common.internal).
package com.google.android.gms.common.internal

object Preconditions {
    @JvmStatic fun checkNotEmpty(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
