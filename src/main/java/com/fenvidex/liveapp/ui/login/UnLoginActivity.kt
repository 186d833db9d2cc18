/*
 * Hosts the logged-out entry screen: a looping background video, login entry points, tappable
 * terms and privacy links, and dialogs for a kick-out or a ban. Other code opens it through
 * start(), which passes an action and a tips string as extras that actionType and tipsText read
 * back lazily. initData listens for register and login events and for the third-party login result
 * held in AuthViewModel. A successful result opens the next screen and finishes this one.
 * onActivityResult hands results to ShareHelper, which started those third-party flows.
 */
package com.fenvidex.liveapp.ui.login

import android.content.Intent
import com.blankj.utilcode.util.LanguageUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.base.AdaptActivity
import com.lxj.androidktx.core.*
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityUnloginBinding
import com.fenvidex.liveapp.third.share.ThirdPlatform
import com.fenvidex.liveapp.ui.MainActivity
import handlers.AuthEventObserver
import handlers.PrivacyPolicyClick
import handlers.ServiceTermClick
import app.live.actions.IntentExtrasHelper
import app.share2.ShareHelper
import app.live.request.AuthViewModel
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class UnLoginActivity : AdaptActivity<ActivityUnloginBinding>() {

    companion object {
        fun start(action: String, tips: String) {
            // Starts from the application context rather than an activity, which is why
            // FLAG_ACTIVITY_NEW_TASK is added.
            with(AndroidKTX.context) {
                val intent = Intent(this, UnLoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The keys "action" and "tips" must match the names read by actionType and
                // tipsText.
                val bundle = arrayOf("action" to action, "tips" to tips).toBundle()
                IntentExtrasHelper.startActivityWithExtras(bundle, intent, bundle, this, intent)
            }
        }
    }

    val viewModel: AuthViewModel by lazy { getVM(AuthViewModel::class.java) }

    /**
     * The loading popup is built on first use. A touch outside it does not close it.
     */
    private val loadingDialog: LoadingPopupView by lazy {
        val popupInfo = com.lxj.xpopup.core.PopupInfo()
        popupInfo.isDismissOnTouchOutside = false
        val view = LoadingPopupView(this, 0)
        view.setTitle(null)
        view.popupInfo = popupInfo
        view
    }


    /**
     * A missing extra becomes "", which matches no branch of the when in initView, so no dialog is
     * shown.
     */
    private val actionType: String by lazy { intent.getStringExtra("action") ?: "" }

    private val tipsText: String by lazy { intent.getStringExtra("tips") ?: "" }

    override fun isLightStatusBar(): Boolean {
        return false
    }
    override fun initData() {
        LiveEventBus.get<Any>("RegisterSuccess").observe(this, AuthEventObserver(this, 0))
        LiveEventBus.get<Any>("LoginSuccess").observe(this, AuthEventObserver(this, 1))
        // On a successful third-party login, a user with regist true goes to RecommendHostActivity
        // and every other result goes to MainActivity. Either way this screen then finishes.
        loadingDialog.observeState(this, viewModel.thirdLoginResult, success = {
            val user = viewModel.thirdLoginResult.value
            if (user?.regist == true) {
                val intent = Intent(this, RecommendHostActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            finish()
        }, initLoadingPopupView = true)
    }

    override fun initView() {
        // The cover image hides once the video reports STATE_PLAYING. It reappears on play state
        // 5.
        binding.videoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                super.onPlayStateChanged(playState)
                if (VideoView.STATE_PLAYING == playState) {
                    binding.ivCover.gone()
                }
                if (5 == playState) {
                    binding.ivCover.visible()
                }
            }
        })
        // The video plays from the bundled raw resource through an android.resource URI built from
        // the package name and resource id.
        binding.videoView.setUrl("android.resource://${packageName}/" + R.raw.login_video_1)

        binding.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP)
        binding.videoView.setLooping(true)
        binding.videoView.start()
        binding.ivPhone.click {
            val intent = Intent(this, PhoneLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        // Each third-party button starts its platform's login through ShareHelper with a matching
        // callback.
        binding.rlTwitter.click { ShareHelper.login(this, ThirdPlatform.Twitter, TwitterLoginCallback(this)) }
        binding.rlFaceBook.click { ShareHelper.login(this, ThirdPlatform.Facebook, FacebookLoginCallback(this)) }
        binding.rlGoogle.click { ShareHelper.login(this, ThirdPlatform.Google, GoogleLoginCallback(this)) }
        binding.ivId.click {
            val intent = Intent(this, IDLoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        //条款设置
        val language = LanguageUtils.getAppContextLanguage().language
        // The clickable phrases are looked up in the Indonesian wording when the app language code
        // is "in", and in English otherwise.
        val service = if (language == "in") "persyaratan layanan" else "terms of service"
        with(binding.tvTip) {
            // The phrase is located in the tip text already shown. If the wording differs, indexOf
            // returns -1 and no span is added. For example, "terms of service" at index 9 gives
            // the range 9..25.
            val start = text.indexOf(service)
            if (start >= 0) {
                clickSpan(null, start..start + service.length, -1, underline = true, ServiceTermClick(service))
            }
        }
        //隐私协议设置
        val privacy = if (language == "in") "kebijakan privasi" else "privacy policy"
        with(binding.tvTip) {
            val start = text.indexOf(privacy)
            if (start >= 0) {
                clickSpan(null, start..start + privacy.length, -1, underline = true, PrivacyPolicyClick(privacy))
            }
        }
        // Only "ActionKickOut" and "ActionForbidden" show a dialog. Kick-out uses the fixed
        // repeat_login_tip text, and forbidden uses the tips extra passed to start().
        when (actionType) {
            "ActionKickOut" -> {
                val popupInfo = com.lxj.xpopup.core.PopupInfo()
                // Each dialog is released when it is dismissed and cannot be closed by tapping
                // outside it.
                popupInfo.isDestroyOnDismiss = true
                popupInfo.isDismissOnTouchOutside = false
                val view = ConfirmPopupView(this, 0)
                view.g = string(R.string.tip)
                view.h = string(R.string.repeat_login_tip)
                view.i = null
                view.j = null
                view.k = null
                view.a = com.google.android.exoplayer2.extractor.ts.b_2.s
                view.b = com.google.android.exoplayer2.extractor.ts.a_2.x
                view.o = true
                view.popupInfo = popupInfo
                view.show()
            }

            "ActionForbidden" -> {
                val popupInfo = com.lxj.xpopup.core.PopupInfo()
                popupInfo.isDestroyOnDismiss = true
                popupInfo.isDismissOnTouchOutside = false
                val view = ConfirmPopupView(this, 0)
                view.g = string(R.string.tip)
                view.h = tipsText
                view.i = null
                view.j = null
                view.k = null
                view.a = com.google.android.exoplayer2.extractor.ts.b_2.t
                view.b = com.google.android.exoplayer2.extractor.ts.a_2.y
                view.o = true
                view.popupInfo = popupInfo
                view.show()
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to ShareHelper first, so a third-party login started from this
        // activity can finish through its callback.
        ShareHelper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The video player is released after super.onDestroy(), so the looping playback stops when
        // the screen goes away.
        binding.videoView.release()
    }

}
