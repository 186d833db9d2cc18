/*
 * Verification-code screen used for registration and for password reset. The mode, phone, country
 * code and id come from intent extras. Resending goes through a captcha and then sendSmsCode, and
 * each successful resend replaces codeKey. When validateSmsCode succeeds, the screen opens
 * EnterPasswordActivity. It closes itself when a registration or reset success event is posted.
 */
package com.fenvidex.liveapp.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.enable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.util.CountDownWorker
import com.lxj.xpopup.XPopup
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityVerifyCodeBinding
import com.fenvidex.liveapp.third.dingxiang.CaptchaPopup
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import app.live.request.SmsViewModel
import app.live.request.validateSmsCode

class VerifyCodeActivity : BaseTitleBarActivity<ActivityVerifyCodeBinding>() {
    companion object {
        const val ZERO = 0
    }

    private val isResetPassword by lazy {
        intent.getBooleanExtra("resetPassword", false)
    }

    private val countryCode by lazy {
        intent.getStringExtra("countryCode").orEmpty()
    }

    private val phone by lazy {
        intent.getStringExtra("phone").orEmpty()
    }
    private val id by lazy {
        intent.getStringExtra("id").orEmpty()
    }
    /**
     * Read from the "isWhatApp" extra. When true, the hint text and the WhatsApp icon switch to
     * the WhatsApp variant.
     */
    private val isWhatsApp by lazy {
        intent.getBooleanExtra("isWhatApp", false)
    }

    private val viewModel by lazy {
        getVM(SmsViewModel::class.java)
    }

    private val loadingDialog by lazy {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .asLoading()
    }

    /**
     * Key that is sent with the entered code to validateSmsCode and passed on to the password
     * screen. It is set in initView and overwritten by each successful resend.
     */
    var codeKey = ""

    /**
     * While counting, the resend label is disabled, greyed out and shows the seconds left, for
     * example the resend text followed by "(42)s". When the count finishes, the label is
     * re-enabled in the primary color.
     */
    private val countDownWorker = CountDownWorker(this, onTick = { second ->
        childBinding.tvSendAgain.disable(null, Color.parseColor("#C4C4C6"))
        childBinding.tvSendAgain.text = "${string(R.string.resend)} (${second})s"
    }, onFinished = {
        childBinding.tvSendAgain.enable(null, color(R.color.primary))
        childBinding.tvSendAgain.text = string(R.string.resend)
    })

    override fun initData() {
        // After a successful resend, this takes the new cacheKey and restarts the countdown.
        loadingDialog.observeState(this, viewModel.smsResult, null, {
            codeKey = viewModel.smsResult.value?.cacheKey.orEmpty()
            countDownWorker.start()
        }, null, null, true)
        // After a successful validation, this opens the password screen. isRegister is the inverse
        // of isResetPassword, so one screen serves both flows.
        loadingDialog.observeState(this, viewModel.commonResult, null, {
            val intent = Intent(this, EnterPasswordActivity::class.java)
            if (this !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras(
                arrayOf(
                    "isRegister" to !isResetPassword,
                    "phone" to phone,
                    "codeKey" to codeKey,
                    "code" to childBinding.vciInput.code,
                    "countryCode" to countryCode,
                    "resetPassword" to isResetPassword,
                    "id" to id,
                ).toBundle()!!
            )
            startActivity(intent)
        }, null, null, true)
        // Whichever flow completes later on, these events also finish this screen.
        LiveEventBus.get<Any?>("RegisterSuccess").observe(this) {
            finish()
        }
        LiveEventBus.get<Any?>("ResetPswSuccess").observe(this) {
            finish()
        }
        LiveEventBus.get<Any?>("ResetIdPswSuccess").observe(this) {
            finish()
        }
    }

    override fun initView() {
        super.initView()
        if (isWhatsApp) {
            childBinding.tvHint.text = string(R.string.enter_whatsapp_code)
        }
        if (isWhatsApp) {
            childBinding.ivWhatsapp.visible()
        } else {
            childBinding.ivWhatsapp.gone()
        }
        // Holds the key from the send that led here, so validation works before any resend.
        codeKey = intent.getStringExtra("codeKey").orEmpty()
        setTitleBar(if (isResetPassword) string(R.string.find_password) else string(R.string.register))
        childBinding.tvPhone.text = "$countryCode $phone"
        // A resend needs the captcha to be passed first. The captcha value is sent along with the
        // phone and country code.
        childBinding.tvSendAgain.click {
            XPopup.Builder(this@VerifyCodeActivity)
                .asCustom(CaptchaPopup(this@VerifyCodeActivity) { value ->
                    viewModel.sendSmsCode(phone, countryCode, value)
                })
                .show()
        }

        childBinding.btnNext.disable(color(R.color.primary_disable))

        childBinding.vciInput.setOnInputChange {
            // For example, 5 characters keep Next disabled and 6 enable it.
            if (it.length < 6) {
                childBinding.btnNext.disable(color(R.color.primary_disable))
            } else {
                childBinding.btnNext.enable(color(R.color.primary))
            }
        }

        childBinding.btnNext.click {
            val code = childBinding.vciInput.code
            // Code and key are captured when Next is tapped, so the request uses the values at
            // that moment.
            val key = codeKey
            viewModel.commonResult.launchAndSmartPost { viewModel.validateSmsCode(code, key) }
        }
        // The countdown starts on entry, so resending is blocked until the first countdown ends.
        countDownWorker.start()
    }
}
