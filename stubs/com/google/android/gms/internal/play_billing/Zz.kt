// Stand-in for Play Billing internals (com.google.android.gms.internal.play_billing, renamed): the empty values the app reads.
package com.google.android.gms.internal.play_billing

object q0_2 {
    @JvmField val b: List<Any> = emptyList()
}

object b_2 {
    @JvmField val e: List<Any> = emptyList()
}
