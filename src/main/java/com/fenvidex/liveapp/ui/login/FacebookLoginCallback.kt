/*
 * Passes a Facebook sign-in result to the view model's thirdLogin with source "FACEBOOK", without
 * an email. A null result is ignored, so no login request is made.
 */
package com.fenvidex.liveapp.ui.login

import com.fenvidex.liveapp.third.share.ThirdAuthResult

class FacebookLoginCallback(private val activity: UnLoginActivity) :
    (ThirdAuthResult?) -> Unit {

    override fun invoke(result: ThirdAuthResult?) {
        if (result != null) {
            activity.viewModel.thirdLogin(
                uuid = result.uid
                , name = result.name
                , headFace = result.avatar
                , source = "FACEBOOK"
            )
        }
    }
}
