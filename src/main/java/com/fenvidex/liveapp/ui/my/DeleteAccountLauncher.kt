/*
 * When invoked, runs LogOffCoroutine.logOff as the block launched on the auth view model's
 * deleteAccountState.
 */
package com.fenvidex.liveapp.ui.my

import app.live.request.LogOffCoroutine

class DeleteAccountLauncher(private val activity: DeleteAccountActivity) : ()->Unit {
    /**
     * The result arrives through the activity's deleteAccountState.
     */
    override fun invoke(){
        activity.authVM.deleteAccountState.launchAndSmartPost(
            block = { LogOffCoroutine.logOff() }
        )
    }
}
