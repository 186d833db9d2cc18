/*
 * Collects a password for one of three flows chosen by intent extras: registering a new account,
 * resetting a password, or signing in with phone and password. initView sets the title, button
 * label, confirm field and "forgot password" link for the chosen flow, then sends the Next tap to
 * the matching AuthViewModel call. initData registers observers on the view-model states. Each
 * observer shows the shared loading popup while a request runs, and on success it navigates, posts
 * a LiveEventBus event, or shows a popup that closes the screen. The SMS observer passes the phone
 * data on to VerifyCodeActivity in reset mode.
 */
package com.fenvidex.liveapp.ui.login

import android.content.Intent
import app.live.actions.EditTextHelper
import captcha.CaptchaCallback
import app.live.request.AuthViewModel
import app.live.request.SmsViewModel
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.hidePassword
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.showPassword
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.switchStateByEditText
import com.lxj.androidktx.core.toBundle
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityEnterPasswordBinding
import com.fenvidex.liveapp.popup.CommonPopup
import com.fenvidex.liveapp.third.dingxiang.CaptchaPopup
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.fenvidex.liveapp.ui.MainActivity
import app.task.PopupPoster
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.SimpleCallback

class EnterPasswordActivity: BaseTitleBarActivity<ActivityEnterPasswordBinding>() {
    /**
     * Toggled by the eye icon; false means the text is masked, which is how the screen starts.
     */
    private var passwordVisible = false
    private var confirmVisible = false

    private val passwordVm by lazy {
        getVM(AuthViewModel::class.java)
    }

    private val smsVm by lazy {
        getVM(SmsViewModel::class.java)
    }

    /**
     * One loading popup shared by all five state observers in initData; touching outside does not
     * dismiss it, so the screen stays blocked while a request runs.
     */
    private val loadingDialog by lazy {
        val info = PopupInfo()
        info.animationDuration = 200
        info.isDismissOnTouchOutside = false
        val view = LoadingPopupView(this, 0)
        view.c = null
        if (view.a != null) {
            PopupPoster.postPopupTask(view)
        }
        view.popupInfo = info
        view
    }
    /**
     * isRegister and resetPassword select the flow. If both are true, register decides the button
     * label and action, while resetPassword still sets the title and shows the confirm row.
     */
    private val isRegister  by lazy {
        intent.getBooleanExtra("isRegister", false)
    }
    /**
     * Missing string extras become "", so codeKey, code, phone and countryCode are never null when
     * passed to the view models.
     */
    private val codeKey by lazy {
        intent.getStringExtra("codeKey") ?: ""
    }
    private val code by lazy {
        intent.getStringExtra("code") ?: ""
    }
    private val phone by lazy {
        intent.getStringExtra("phone") ?: ""
    }
    private val countryCode by lazy {
        intent.getStringExtra("countryCode") ?: ""
    }
    /**
     * A non-empty id makes the reset flow call resetPasswordWithId instead of resetPassword.
     */
    private val id by lazy {
        intent.getStringExtra("id") ?: ""
    }
    private val resetPassword by lazy {
        intent.getBooleanExtra("resetPassword", false)
    }
    override fun initData() {
        // On success, opens BasicInfoActivity, posts RegisterSuccess and closes this screen.
        loadingDialog.observeState(this,passwordVm.resetPasswordState,null,{
            val intent = Intent(this, BasicInfoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            LiveEventBus.get<Any>("RegisterSuccess").post(null)
            finish()
        },null,null,true)

        // LoginSuccess is posted before MainActivity starts, so listeners hear it even though this
        // screen then finishes.
        loadingDialog.observeState(this,passwordVm.loginResult,null,{
            LiveEventBus.get<Any>("LoginSuccess").post(null)
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        },null,null,true)
        // otpState and logoutState both end in the same success popup and differ only in the event
        // name they post.
        loadingDialog.observeState(this,passwordVm.otpState,null,{
            LiveEventBus.get<Any>("ResetPswSuccess").post(null)
            showResultAndFinish()
        },null,null,true)
        loadingDialog.observeState(this,passwordVm.logoutState,null,{
            LiveEventBus.get<Any>("ResetIdPswSuccess").post(null)
            showResultAndFinish()
        },null,null,true)
        loadingDialog.observeState(this,smsVm.smsResult,null,{
            // codeKey comes from the SMS response's cacheKey. isWhatApp is true only when
            // sendPlatform equals "WHATSAPP", and resetPassword is forced true so the next screen
            // continues the reset flow.
            val extras = arrayOf(
                "countryCode" to countryCode,
                "phone" to phone,
                "codeKey" to (smsVm.smsResult.value?.cacheKey.toString()),
                "resetPassword" to true,
                "isWhatApp" to (smsVm.smsResult.value?.sendPlatform=="WHATSAPP")
            )
            val intent = Intent(this, VerifyCodeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(extras.toBundle()!!)
            startActivity(intent)
            finish()
        },null,null,true)
    }

    override fun initView() {
        super.initView()
        if (resetPassword) {
            // Reset password: the new password is entered twice
            setTitleBar(string(R.string.resetPassword))
            childBinding.tvEnterHint.gone()
            childBinding.llConfirm.visible()
            childBinding.etPsw.setHint(string(R.string.enterNewPassword))

            // Only reachable in reset mode, because the confirm row stays hidden in the other
            // flows.
            childBinding.ivEyeConfirm.click {
                confirmVisible = !confirmVisible
                if (confirmVisible) {
                    childBinding.etPswConfirm.showPassword()
                } else {
                    childBinding.etPswConfirm.hidePassword()
                }
                childBinding.ivEyeConfirm.setImageResource(if (confirmVisible) R.drawable.ic_trailing_2 else R.drawable.ic_trailing_1)
            }
        } else {
            setTitleBar(
                if (isRegister) string(R.string.registerNew)
                else string(R.string.confirmYourPassword)
            )
        }

        // The value 8 matches the minimum length that the click handler checks again below.
        childBinding.btnNext.switchStateByEditText(childBinding.etPsw, 8, color(R.color.blue), color(R.color.blue_light))

        childBinding.ivEye.click {
            passwordVisible = !passwordVisible
            if (passwordVisible) {
                childBinding.etPsw.showPassword()
            } else {
                childBinding.etPsw.hidePassword()
            }
            childBinding.ivEye.setImageResource(if (passwordVisible) R.drawable.ic_trailing_2 else R.drawable.ic_trailing_1)
        }

        if (isRegister)
        {
            childBinding.btnNext.text = string(R.string.registerNew)
        }
        else
        {
            if(resetPassword)
            {
                childBinding.btnNext.text = string(R.string.confirm)
            }
            else {
                childBinding.btnNext.text = string(R.string.confirmYourPassword)
            }

        }

        childBinding.btnNext.click {
            val password = EditTextHelper.getTrimmedText(childBinding.etPsw)
            // Input is trimmed first, so "  abc1234 " counts as 7 characters and the tap sends
            // nothing, without showing any message.
            if (password.length < 8) return@click
            
            if (isRegister) {
                passwordVm.registerUser(code, codeKey, countryCode, phone, password)
            } else if (resetPassword) {
                // Trimmed the same way as the first field, so extra spaces around either entry do
                // not cause a mismatch; a mismatch shows a toast and sends no request.
                val confirm = childBinding.etPswConfirm.text.toString().trim()
                if (confirm != password) {
                    ToastUtils.showShort(string(R.string.txtDiffPsw))
                } else {
                    if (id.isEmpty()) {
                        passwordVm.resetPassword(account = phone, code = code, codeKey = codeKey, countryCode = countryCode, newPsw = password)
                    } else {
                        passwordVm.resetPasswordWithId(id, phone, countryCode, code, codeKey, password)
                    }
                }
            } else {
                passwordVm.loginWithAccount(phone, countryCode, password)
            }
        }

        // "Forgot password" trigger
        childBinding.tvForgetPsw.click {
            // Opens the captcha popup with a fresh default PopupInfo; the callback is given this
            // activity.
            CaptchaPopup(this, CaptchaCallback(this))
                .apply {
                    popupInfo = PopupInfo()
                }
                .show()
        }
        // The link stays visible only in the plain sign-in flow.
        if (isRegister || resetPassword) childBinding.tvForgetPsw.gone()
    }
    /**
     * Shows a confirmation with an empty title and a single okay button, then finishes the
     * activity.
     */
    private fun showResultAndFinish()
    {
        CommonPopup(this,
            "",
            string(R.string.passwordChangeSuccess),
            string(R.string.okay),
            false,
            {},
            null)
            .apply {
                popupInfo = PopupInfo().apply {
                    // Closing the popup also closes this screen
                    this.xPopupCallback = object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            finish()
                        }
                    }
                }
            }
            .show()
    }

}
