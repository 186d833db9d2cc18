package com.fenvidex.liveapp.popup

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.e0_2
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.getVM
import com.lxj.xpopup.core.PositionPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRealliveLiveDataBinding
import com.fenvidex.liveapp.vm.RealtimeLiveData
import app.live.request.LiveViewModel
import app.rtm.RtmViewModel
import app.live.ui3.formatCount

class RealTimeLiveDataPopup(context: Context) : PositionPopupView(context) {
    /**
     * Lazy because popupImplView exists only after the layout is inflated, so the binding must not
     * be touched before onCreate.
     */
    private val binding:PopupRealliveLiveDataBinding by lazy { PopupRealliveLiveDataBinding.bind(popupImplView) }
    val liveVM by lazy { getVM(LiveViewModel::class.java) }

    override fun getImplLayoutId() = R.layout.popup_reallive_live_data
    override fun getPopupWidth(): Int = e0_2.b()

    override fun onCreate() {
        super.onCreate()
        // The popup is the lifecycle owner, so updates stop once it is gone. A null value leaves
        // all three text views as they were.
        liveVM.realtimeData.observe(this, Observer<RealtimeLiveData?> { data ->
            // 三项直播数据：时长、收入、新增粉丝，每项都带说明文字
            data?.let {
                // Each view gets a value line, then a smaller translucent caption.
                SpanUtils(binding.tvDuration).apply {
                    e()
                    A = 0
                    b = it.liveTime.toString()
                    c()
                    c()
                    e()
                    A = 0
                    b = "Duration"
                    k = c_2.b(10f)
                    d = Color.parseColor("#AAFFFFFF")
                }.f()

                SpanUtils(binding.tvIncome).apply {
                    e()
                    A = 0
                    b = it.giftsSum?.formatCount().toString()
                    c()
                    c()
                    e()
                    A = 0
                    b = "Income"
                    k = c_2.b(10f)
                    d = Color.parseColor("#AAFFFFFF")
                }.f()

                SpanUtils(binding.tvFans).apply {
                    e()
                    A = 0
                    b = it.newFansNum.toString()
                    c()
                    c()
                    e()
                    A = 0
                    b = "New fans"
                    k = c_2.b(10f)
                    d = Color.parseColor("#AAFFFFFF")
                }.f()
            }
        })
        // The fetch starts only after the observer is attached, so its result reaches the views
        // above.
        val rtmViewModel = RtmViewModel
        val anchorId = rtmViewModel.currentAnchorId.toString()
        liveVM.fetchRealtimeData(anchorId)
        // Closing only dismisses; no data is cleared.
        binding.ivClose.click {
            dismiss()
        }
    }
}
