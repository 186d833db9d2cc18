/*
 * Lets the user edit either their nickname or their signature, depending on the "isSign" intent
 * extra. That flag selects the title, the length cap (20 or 60), which profile field is sent and
 * which bus event is posted. A text watcher keeps the counter and the enabled state of the
 * title-bar button in step with the input. A click on that button sends the trimmed text through
 * vm.updateProfile. When focusResult reports back, the callback in initData posts "UpdateName" or
 * "UpdateSignature" and closes the screen.
 */
package com.fenvidex.liveapp.ui.my

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import app.live.request.AppVM
import app.live.request.FollowViewModel as UserViewModel
import app.live.request.updateProfile

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.core.observeState
import com.lxj.androidktx.core.sizeDrawable
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.xpopup.impl.LoadingPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.ActivityEditNicknameBinding
import com.fenvidex.liveapp.ui.BaseTitleBarActivity
import com.lxj.xpopup.core.PopupInfo

/**
 * DESC：修改昵称签名
 */

class EditNicknameActivity : BaseTitleBarActivity<ActivityEditNicknameBinding>() {
    /**
     * Resolved lazily through getVM; its focusResult carries the outcome of updateProfile.
     */
    private val vm by lazy { getVM(UserViewModel::class.java) }
    /**
     * Defaults to false when the extra is absent, so the nickname mode is the fallback.
     */
    private val isSign by lazy { intent.getBooleanExtra("isSign", false) }

    override fun initView() {
        super.initView()
        setTitleBar(string(if (!isSign) R.string.me_nickname else R.string.me_signature))
        // Enforced by the LengthFilter below and shown as the denominator of the counter.
        val maxCount = if (isSign) 60 else 20
        rightButton.apply {
            visible()
            // Icon size is 14 by 10, in pt on tablets and in dp otherwise; the same sizing is
            // repeated wherever the icon is swapped.
            sizeDrawable(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(14f) else ConvertUtils.dp2px(14f), if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f),
                0, 0, R.drawable.testing_arrow_close_disable, 0
            )
            click {
                // The trimmed text is sent, so leading and trailing spaces never reach the
                // profile.
                if (!isSign)
                    vm.updateProfile(
                        name = childBinding.etContent.text.toString().trim()
                    )
                else
                    vm.updateProfile(
                        signature = childBinding.etContent.text.toString().trim()
                    )
            }
            // Starts disabled; only the watcher enables it, once the text holds a non-blank
            // character.
            isEnabled = false
        }
        if (!isSign) {
            childBinding.etContent.maxLines = 1
        }
        // Replaces any filters set in the layout, so the length cap is the only one left.
        childBinding.etContent.filters = arrayOf(
            InputFilter.LengthFilter(maxCount)
        )
        childBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter uses the raw length, spaces included: "  ab" in nickname mode shows
                // "4/20".
                childBinding.tvCount.text = "${s?.length ?: 0}/$maxCount"
                // Whitespace-only text counts as empty, so "   " keeps the button disabled with
                // the disabled icon.
                val isEmpty = s?.trim()?.isEmpty() == true
                if (isEmpty) {
                    rightButton.sizeDrawable(
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(14f) else ConvertUtils.dp2px(14f),
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f),
                        0, 0, R.drawable.testing_arrow_close_disable, 0
                    )
                    rightButton.isEnabled = false
                } else {
                    rightButton.isEnabled = true
                    rightButton.sizeDrawable(
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(14f) else ConvertUtils.dp2px(14f),
                        if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f),
                        0, 0, R.drawable.testing_arrow_close, 0
                    )
                }
            }
        })
        // This runs after the watcher is attached, so the prefilled value immediately updates the
        // counter and the button state; if no user is loaded, the field starts as "".
        childBinding.etContent.setText(
            if (isSign) AppVM.userLiveData.value?.signature ?: ""
            else AppVM.userLiveData.value?.name ?: ""
        )
        // Puts the cursor after the prefilled text.
        childBinding.etContent.setSelection(childBinding.etContent.length())
    }

    override fun initData() {
        // The callback posts the field text as it stands, not the trimmed value that was sent, and
        // then finishes the activity.
        loadingDialog.observeState(this, vm.focusResult, null, {
            if (isSign) {
                LiveEventBus.get<Any?>("UpdateSignature").post(childBinding.etContent.text.toString())
            } else {
                LiveEventBus.get<Any?>("UpdateName").post(childBinding.etContent.text.toString())
            }
            finish()
        }, null, null, true)
    }

    // Loading popup shown while the profile update runs
    private val loadingDialog by lazy {
        // The popup animates over 200 ms and cannot be dismissed by touching outside it, so it
        // stays up until the observed state ends it.
        val info = PopupInfo()
        info.animationDuration = 200
        info.isDismissOnTouchOutside = false
        val view = LoadingPopupView(this, 0)
        view.c = null
        if (view.a != null) {
            app.task.PopupPoster.postPopupTask(view)
        }
        view.popupInfo = info
        view
    }
}
