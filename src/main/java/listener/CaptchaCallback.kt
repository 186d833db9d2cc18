package listener

import app.live.actions.getTrimmedText
import com.fenvidex.liveapp.ui.login.IDResetPswActivity

/** After the captcha of the ID-account reset: asks for the SMS code (the screen observes smsResult). */
class CaptchaCallback(private val activity: IDResetPswActivity) : (String) -> Unit {
    override fun invoke(token: String) {
        activity.resetPswVm.sendSmsCode(activity.childBinding.etPhone.getTrimmedText(), activity.countryCode, token)
    }
}
