// Stand-in for Play services' R8-renamed Preconditions (i_2; e = checkNotEmpty).
package com.google.android.gms.common.internal

object i_2 {
    @JvmStatic fun e(value: String?): String {
        require(!value.isNullOrEmpty()) { "Given String is empty or null" }
        return value
    }
}
