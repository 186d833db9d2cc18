/*
 * Shows the daily check-in popup, with four stage tabs, a ViewPager2 holding one reward page per
 * stage, and a button that sends the check-in request through CheckInViewModel. The mutable stage
 * field is the shared state. Tab clicks and page swipes both set it, clear every tab tint with
 * resetStateViews, then redraw through updateStageViews, which also moves the pager.
 * CheckInStageAdapter reads stage and colors from this popup when it binds a page. Open it through
 * show, which turns off closing by outside touch and by back press.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.graphics.Color
import androidx.viewpager2.widget.ViewPager2
import app.live.request.CheckInRequest
import app.live.request.CheckInViewModel
import com.blankj.utilcode.util.SpanUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.disable
import com.lxj.androidktx.core.getVM
import com.lxj.androidktx.util.TypeFaceExt
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupCheckinBinding
import com.fenvidex.liveapp.vm.CheckInInfo

class CheckInPopup(context: Context, var checkInfo: CheckInInfo) : CenterPopupView(context) {

    private val binding by lazy { PopupCheckinBinding.bind(popupImplView) }

    val checkInVM by lazy { getVM(this, CheckInViewModel::class.java) }

    override fun onCreate() {
        super.onCreate()
        // The starting stage comes from checkInfo and must lie in 0..3, because updateStageViews
        // indexes the four-entry colors array with it.
        stage = checkInfo.currSigninStageIndex
        binding.tvState1.click {
            stage = 0
            resetStateViews()
            updateStageViews()
        }

        binding.tvState2.click {
            stage = 1
            resetStateViews()
            updateStageViews()
        }

        binding.tvState3.click {
            stage = 2
            resetStateViews()
            updateStageViews()
        }

        binding.tvState4.click {
            stage = 3
            resetStateViews()
            updateStageViews()
        }

        SpanUtils.with(binding.tvCheckInState).apply {
            append("Anda telah check-in selama   ")
            append(checkInfo.signedinDay.toString())
            setTypeface(TypeFaceExt.getTypeFace("fonts/DINCond-Bold.otf"))
            setFontSize(com.blankj.utilcode.util.ConvertUtils.dp2px(16f))
            setBold()
            append("   hari , check-in untuk dapat bonus！")
            create()
        }

        binding.ivQuestion.click {
            XPopup.Builder(context).asCustom(CheckInTipsPopup(context)).show()
        }
        binding.ivCloseCheck.click {
            dismiss()
        }

        // The result lands in checkInReward, where the observer registered below handles it; the
        // click itself changes no local state.
        binding.btnCheckIn.click {
            checkInVM.checkInReward.launchAndSmartPost(
                request = { with(CheckInRequest) { checkIn(
                    "acme-app-activity/usersignin/userSignin") }
                }
            )
        }
        checkInVM.checkInReward.observe(this, com.lxj.androidktx.livedata.a_2(this))
        binding.checkPager2.setOffscreenPageLimit(4)
        binding.checkPager2.adapter = CheckInStageAdapter(checkInfo.signinStageList, this)
        // Resetting before stage changes lets the old tab lose its tint; updateStageViews then
        // calls setCurrentItem on the page that is already shown.
        binding.checkPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                resetStateViews()
                stage = position
                updateStageViews()
            }
        })
        // Draws the starting stage, because nothing earlier in onCreate tints a tab or moves the
        // pager.
        updateStageViews()
    }

    /**
     * Overwritten from checkInfo in onCreate, so INITIAL_STAGE only holds until then.
     */
    var stage: Int = INITIAL_STAGE
    /**
     * One color per stage, indexed by stage; the frame, the active tab and the adapter's item tint
     * all read from here.
     */
    var colors = intArrayOf(
        Color.parseColor("#00DDE7"),

        Color.parseColor("#41D05A"),

        Color.parseColor("#FF61AC"),

        Color.parseColor("#FFBF56FF")
    )

    /**
     * Only tints the current stage's tab, so callers run resetStateViews first or a previously
     * active tab stays highlighted. For example, stage 2 gives llFrame and tvState3 the third
     * color and gives the button the btn3 background.
     */
    fun updateStageViews() {
        binding.llFrame.setup(null, colors[stage])
        when (stage) {
            0 -> {
                binding.tvState1.setup(null, null, null, null, null, colors[stage])
                binding.btnCheckIn.setBackgroundResource(R.drawable.btn1)
            }
            1 -> {
                binding.tvState2.setup(null, null, null, null, null, colors[stage])
                binding.btnCheckIn.setBackgroundResource(R.drawable.btn2)
            }
            2 -> {
                binding.tvState3.setup(null, null, null, null, null, colors[stage])
                binding.btnCheckIn.setBackgroundResource(R.drawable.btn3)
            }
            3 -> {
                binding.tvState4.setup(null, null, null, null, null, colors[stage])
                binding.btnCheckIn.setBackgroundResource(R.drawable.btn4)
            }
        }
        // Runs after the when block so that btn5 replaces the stage background; the button then
        // stays disabled on every stage.
        if (checkInfo.todaySignedin) {
            binding.btnCheckIn.text = "Telah check-in"
            binding.btnCheckIn.disable(1.0f)
            binding.btnCheckIn.setBackgroundResource(R.drawable.btn5)
        }
        binding.checkPager2.setCurrentItem(stage, true)
    }

    private fun resetStateViews() {
        binding.tvState1.setup(null, null, null, null, null, 0)
        binding.tvState2.setup(null, null, null, null, null, 0)
        binding.tvState3.setup(null, null, null, null, null, 0)
        binding.tvState4.setup(null, null, null, null, null, 0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_checkin
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    companion object {
        const val INITIAL_STAGE = 0

        /**
         * The PopupInfo here keeps the popup open on outside taps and on the back key, so it
         * closes only through the close icon or another dismiss call.
         */
        fun show(context: Context, info: CheckInInfo) {
            val options = PopupInfo()
            options.isDismissOnTouchOutside = false
            options.isDismissOnBackPressed = false
            val popup: BasePopupView = CheckInPopup(
                context,
                info
            )
            popup.popupInfo = options
            popup.show()
        }
    }

}
