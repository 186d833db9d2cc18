package captcha

import app.live.request.SmsViewModel
import com.lxj.androidktx.core.getVM
import com.fenvidex.liveapp.ui.login.EnterPasswordActivity

/** "Forgot password" after the captcha: asks for the SMS code of the screen's phone (the screen observes smsResult). */
class CaptchaCallback(private val activity: EnterPasswordActivity) : (String) -> Unit {
    override fun invoke(token: String) {
        val intent = activity.intent
        activity.getVM(SmsViewModel::class.java)
            .sendSmsCode(intent.getStringExtra("phone") ?: "", intent.getStringExtra("countryCode") ?: "", token)
    }
}
