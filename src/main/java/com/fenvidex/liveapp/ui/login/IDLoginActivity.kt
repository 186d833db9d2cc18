/*
 * Signs a user in with an account ID and password. initView sets up the password field and its
 * visibility toggle, the forgot-password popup and the prefilled account, and the next button
 * sends both trimmed fields to AuthViewModel.loginWithAccount. initData binds the loading popup to
 * loginVm.loginResult, so the outcome of that call drives the screen. On success it posts a
 * LoginSuccess event, opens MainActivity in a new task and finishes this screen.
 */
package com.fenvidex.liveapp.ui.login

import android.content.Intent
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.hidePassword
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.showPassword
import com.lxj.androidktx.core.sp
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.switchStateByEditText
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityIdLoginBinding
import com.fenvidex.liveapp.popup.ForgetPasswordTipsPopup
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.fenvidex.liveapp.ui.MainActivity
import event.LoginSuccessListener
import app.live.actions.getTrimmedText
import app.live.request.AuthViewModel

class IDLoginActivity : BaseTitleBarActivity<ActivityIdLoginBinding>() {

    /**
     * Starts false, so the password begins hidden; each eye tap flips it, and both the field and
     * the icon follow the new value.
     */
    private var passwordVisible = false
    private val loginVm: AuthViewModel by lazy { getVM(AuthViewModel::class.java) }
    /**
     * Built lazily, on first use in initData; dismiss-on-touch-outside is turned off, so a tap
     * outside the popup does not close it.
     */
    private val loadingDialog: LoadingPopupView by lazy {
        val popupInfo = com.lxj.xpopup.core.PopupInfo()
        popupInfo.isDismissOnTouchOutside = false
        val dialog = LoadingPopupView(this, 0)
        dialog.c = null
        if (dialog.a != null) {
            app.task.PopupPoster.postPopupTask(dialog)
        }
        dialog.popupInfo = popupInfo
        dialog
    }

    override fun initView() {
        super.initView()
        setTitleBar(string(R.string.id_login_title))
        val btnModifyPassword = childBinding.btnNext
        // Only the password field drives the button's enabled state and colour; the account field
        // is not watched here.
        btnModifyPassword.switchStateByEditText(childBinding.etPsw, 8, color(2131099704), color(2131099705))
        //眼睛
        childBinding.ivEye.click {
            passwordVisible = !passwordVisible
            childBinding.etPsw.let { if (passwordVisible) it.showPassword() else it.hidePassword() }
            // The closed-eye icon is shown while the text is visible, and the open eye while it is
            // hidden.
            childBinding.ivEye.setImageResource(if(passwordVisible) R.drawable.icon_eye_close else R.drawable.icon_eye_open)
        }
        //登录按钮
        childBinding.btnNext.click {
            val account = childBinding.etAccount.getTrimmedText()
            val password = childBinding.etPsw.getTrimmedText()
            // Both values are trimmed before sending, and the grant type is always the fixed
            // string goodNumber.
            loginVm.loginWithAccount(account, password = password, grantType = "goodNumber")
        }
        //忘记密码弹窗
        childBinding.tvForgetPsw.click {
            val popupInfo = com.lxj.xpopup.core.PopupInfo()
            val popup = ForgetPasswordTipsPopup(this)
            popup.popupInfo = popupInfo
            popup.show()
        }
        //记住账号
        val id = sp().getString("last_id", "")
        if(!id.isNullOrEmpty()) {
            childBinding.etAccount.setText(id)
        }
    }

    override fun initData() {

        // On success the LoginSuccess event is posted before MainActivity starts and this activity
        // finishes.
        loadingDialog.observeState(this, loginVm.loginResult, onSuccess = {
            LiveEventBus.get<Any?>("LoginSuccess").post(null)
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }, autoShowError = true)

        KeyboardUtils.registerSoftInputChangedListener(this, LoginSuccessListener(this))
    }

}
