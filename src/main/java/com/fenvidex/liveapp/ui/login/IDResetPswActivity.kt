/*
 * Lets a user reset the password for an ID after confirming the phone number tied to it. The next
 * button sends the trimmed ID, the current country code and the phone to
 * loginVm.checkNumberPhoneEqual. A success on bindPhoneState opens a captcha popup. A success on
 * resetPswVm.smsResult opens VerifyCodeActivity with the ID, the phone, the country code and the
 * SMS result's cache key. The country code is picked in SelectRegionActivity and comes back
 * through the SelectCountry event, and a ResetIdPswSuccess event is also observed.
 */
package com.fenvidex.liveapp.ui.login

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.switchStateByEditText
import com.lxj.androidktx.core.toBundle
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityIdResetPswBinding
import com.fenvidex.liveapp.third.dingxiang.CaptchaPopup
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import listener.CaptchaCallback
import listener.ResultObserver
import app.live.actions.getTrimmedText
import app.live.request.AuthViewModel
import app.live.request.CountryCodeStore
import app.live.request.SmsViewModel

//重置samllId的密码和验证手机号
class IDResetPswActivity : BaseTitleBarActivity<ActivityIdResetPswBinding>() {

    private val loginVm: AuthViewModel by lazy { getVM(AuthViewModel::class.java) }
    /**
     * Unlike the other view models this one is not private; its smsResult is both the observed
     * source and, inside its success handler, where the cache key and send platform are read.
     */
    val resetPswVm: SmsViewModel by lazy { getVM(SmsViewModel::class.java) }
    private val countryVm: CountryCodeStore by lazy { getVM(CountryCodeStore::class.java) }
    private val loadingDialog: LoadingPopupView by lazy {
        val popupInfo = com.lxj.xpopup.core.PopupInfo()
        popupInfo.animationDuration = 200
        popupInfo.isDismissOnTouchOutside = false
        val dialog = LoadingPopupView(this, 0)
        dialog.c = null
        if (dialog.a != null) {
            app.task.PopupPoster.postPopupTask(dialog)
        }
        dialog.popupInfo = popupInfo
        dialog
    }
    /**
     * Holds a leading plus sign followed by the code, so a stored code of 86 becomes "+86"; it
     * stays empty until initView sets it.
     */
    var countryCode = ""

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.forget_password))
        val btnNext = childBinding.btnNext
        // The ID field and the phone field are each wired to the same button by two separate
        // calls.
        btnNext.switchStateByEditText(childBinding.etId, enableColor = color(2131099704), disableColor = color(2131099705))
        btnNext.switchStateByEditText(childBinding.etPhone, enableColor = color(2131099704), disableColor = color(2131099705))
        // 区号选择
        childBinding.tvCountryCode.click {
            val intent = Intent(this, SelectRegionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        childBinding.btnNext.click {
            val id = childBinding.etId.getTrimmedText()
            val phone = childBinding.etPhone.getTrimmedText()
            // Uses countryCode as it stands at click time, the same value shown in tvCountryCode.
            loginVm.checkNumberPhoneEqual(id,countryCode,phone)
        }
        countryCode = "+" + countryVm.getCountryCode()
        childBinding.tvCountryCode.text = countryCode
    }

    override fun initData() {
        // Both ResultObserver registrations receive this activity; only the second argument, 0
        // here and 1 below, tells them apart.
        LiveEventBus.get<Any?>("SelectCountry").observe(this, ResultObserver(this, 0))
        // A successful bindPhoneState opens the captcha popup, and this activity is passed to its
        // CaptchaCallback.
        loadingDialog.observeState(this, loginVm.bindPhoneState, onSuccess = {
            val popupInfo = com.lxj.xpopup.core.PopupInfo()
            val captchaPopup = CaptchaPopup(this, CaptchaCallback(this))
            captchaPopup.popupInfo = popupInfo
            captchaPopup.show()
        }, autoShowError = true)
        LiveEventBus.get<Any?>("ResetIdPswSuccess").observe(this, ResultObserver(this, 1))
        // The phone and ID are read again from the fields when the result arrives, so any edits
        // made during the request are what get passed on.
        loadingDialog.observeState(this, resetPswVm.smsResult, onSuccess = {
            val phone = childBinding.etPhone.getTrimmedText()
            val pairs = arrayOf<Pair<String, Any?>>(
                "countryCode" to countryCode,
                "phone" to phone,
                "codeKey" to (resetPswVm.smsResult.value?.cacheKey).toString(),
                "id" to childBinding.etId.getTrimmedText(),
                "resetPassword" to true,
                "isWhatApp" to (resetPswVm.smsResult.value?.sendPlatform == "WHATSAPP")
            )
            val intent = Intent(this, VerifyCodeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(pairs.toBundle()!!)
            startActivity(intent)
        }, autoShowError = true)

    }

}
