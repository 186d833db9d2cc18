/*
 * Wallet balances: accountBalance as a Long, points and safe-box balances as nullable strings
 * defaulting to "0".
 */
package com.fenvidex.liveapp.vm

import androidx.annotation.Keep

@Keep
data class WalletInfo(
    var accountBalance: Long = 0,
    var pointsBalance: String? ="0",
    var safeBoxBalance: String? ="0",
    var safeBoxNo: String ="",
) {
}
