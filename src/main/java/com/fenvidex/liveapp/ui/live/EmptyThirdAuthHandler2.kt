/*
 * Accepts a third-party auth result and discards it without acting.
 */
package com.fenvidex.liveapp.ui.live

import com.fenvidex.liveapp.third.share.ThirdAuthResult

object EmptyThirdAuthHandler2 : (ThirdAuthResult) -> Unit {
    override fun invoke(result: ThirdAuthResult) {
    }
}
