package com.fenvidex.liveapp.ui.login

import com.fenvidex.liveapp.third.share.ThirdAuthResult

class GoogleLoginCallback(private val activity: UnLoginActivity) :
    (ThirdAuthResult?) -> Unit {

    override fun invoke(result: ThirdAuthResult?) {
        if (result != null) {
            activity.viewModel.thirdLogin(
                uid = result.uid
                , nickname = result.name
                , avatar = result.avatar
                , phone = result.email
                , type = "GOOGLE"
            )
        }
    }
}
