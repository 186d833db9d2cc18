/*
 * Lets a user sign in with phone number, country code and password, and switches to an SMS code
 * login when that sign-in fails. initView wires the views and fills in the last saved phone number
 * and the country code; both the next button and the SMS request read the countryCode field it
 * sets. initData watches two view-model results through one shared loading popup. A password login
 * success broadcasts "LoginSuccess" and opens the main screen, while a failure shows a captcha
 * whose value sends an SMS request. A successful SMS request then opens VerifyCodeActivity.
 */
package com.fenvidex.liveapp.ui.login

import app.live.actions.getTrimmedText as trimText
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.hidePassword
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.showPassword
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.startActivity
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.switchStateByEditText
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityPhoneLoginBinding
import com.fenvidex.liveapp.popup.ForgetPasswordTipsPopup
import com.fenvidex.liveapp.third.dingxiang.CaptchaPopup
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.fenvidex.liveapp.ui.MainActivity
import event.LoginEventObserver
import event.LoginSuccessListener
import app.task.PopupPoster
import com.lxj.xpopup.core.PopupInfo
import app.live.request.AuthViewModel
import app.live.request.CountryCodeStore
import app.live.request.SmsViewModel

class PhoneLoginActivity : BaseTitleBarActivity<ActivityPhoneLoginBinding>() {

    companion object {
        const val TYPE_DEFAULT = 0
    }

    private val loginVm by lazy { getVM(AuthViewModel::class.java) }
    private val smsVm by lazy { getVM(SmsViewModel::class.java) }
    private val countryVm by lazy { getVM(CountryCodeStore::class.java) }

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.sl_login_by_phone))
        childBinding.tvCountryCode.click {
            startActivity<SelectRegionActivity>()
        }
        childBinding.ivEye.click {
            passwordVisible = !passwordVisible
            if ( passwordVisible ) childBinding.etPsw.showPassword() else childBinding.etPsw.hidePassword()
            childBinding.ivEye.setImageResource( if ( passwordVisible ) R.mipmap.sl_visibility else R.mipmap.sl_visibility_off )
        }
        childBinding.tvForgetPsw.click {
            val popupInfo = PopupInfo()
            val popupView: BasePopupView = ForgetPasswordTipsPopup(this@PhoneLoginActivity)
            popupView.popupInfo = popupInfo
            popupView.show()
        }
        // Ties the next button's state to the password field, passing 8 as the threshold and an
        // active and an inactive color.
        childBinding.btnNext.switchStateByEditText(
            childBinding.etPsw,
            8,
            color(R.color.CF067),
            color(R.color.CB35A)
        )
        // The password field is empty when the screen opens, so the button starts in its inactive
        // color before any typing.
        childBinding.btnNext.disable(color(R.color.CB35A))
        childBinding.btnNext.click {
            // Sends the raw field texts without trimming, while the SMS path below sends a trimmed
            // phone number.
            loginVm.loginWithAccount(childBinding.etPhone.text.toString(), countryCode, childBinding.etPsw.text.toString())
        }

        LiveEventBus.get<Any?>("SelectCountry").observe(this, LoginEventObserver(this, 2))

        //restore last login account
        val lastPhone = sp().getString("last_phone", "")
        // getString can return null, so only a stored, non-empty number replaces the field.
        if ( lastPhone.isNullOrEmpty().not() ) childBinding.etPhone.setText(lastPhone)
        // Prefixes the stored code with a plus sign, so a stored 1 shows as "+1"; login and SMS
        // requests send the prefixed value.
        countryCode = "+${countryVm.getCountryCode()}"
        childBinding.tvCountryCode.text = countryCode
    }

    // loading popup that cannot be dismissed by the user
    private val loadingDialog by lazy {
        val popupInfo = PopupInfo()
        popupInfo.isDismissOnTouchOutside = false
        val popupView = LoadingPopupView( this, 0 )
        popupView.c = null
        if (popupView.a != null) PopupPoster.postPopupTask(popupView)
        popupView.popupInfo = popupInfo
        popupView
    }
    private var passwordVisible = false
    var countryCode = ""

    /**
     * Both observers share loadingDialog, so a login request and an SMS request use the same
     * loading popup.
     */
    override fun initData() {
        //login
        loadingDialog.observeState(this, loginVm.loginResult, success = {
            LiveEventBus.get<Any?>("LoginSuccess").post(null)
            startActivity<MainActivity>()
            finish()
        }, error = {
            // a number that can't log in asks for its code after the captcha (the sms login
            // below), as VerifyCodeActivity's resend does
            XPopup.Builder(this).asCustom(CaptchaPopup(this) { value ->
                smsVm.sendSmsCode(childBinding.etPhone.trimText(), countryCode, value)
            }).show()
        }, showLoading = true)
        KeyboardUtils.registerSoftInputChangedListener(this, LoginSuccessListener(this))
        //sms login
        loadingDialog.observeState(this, smsVm.smsResult, success = {
            startActivity<VerifyCodeActivity>(bundle = arrayOf(
                "countryCode" to countryCode,
                "phone" to childBinding.etPhone.trimText(),
                "codeKey" to smsVm.smsResult.value?.cacheKey.toString(),
                "isWhatApp" to (smsVm.smsResult.value?.sendPlatform=="WHATSAPP")
            ))
        }, showLoading = true)

        LiveEventBus.get<Any?>("RegisterSuccess").observe(this, LoginEventObserver(this, 0))
        LiveEventBus.get<Any?>("LoginSuccess").observe(this, LoginEventObserver(this, 1))
    }
}
