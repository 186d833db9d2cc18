package com.fenvidex.liveapp.ui.my

import request.DeleteAccountRequest
import request.DeleteAccountVM

class DeleteAccountLauncher(private val activity: DeleteAccountActivity) : ()->Unit {
    /**
     * Throws if the activity's view model is not a DeleteAccountVM; the result arrives through
     * deleteResult.
     */
    override fun invoke(){
        (activity.viewModelLazy.value as DeleteAccountVM).deleteResult.launchAndSmartPost(
            block = DeleteAccountRequest(null)
        )
    }
}
