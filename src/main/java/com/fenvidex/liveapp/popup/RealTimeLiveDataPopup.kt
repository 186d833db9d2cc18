/*
 * Shows the anchor's live duration, income and new-fan count in a popup as wide as the app screen.
 * onCreate subscribes to liveVM.realtimeData first and only then calls fetchRealtimeData for the
 * current anchor, so whatever that fetch posts reaches the observer, which redraws the three
 * TextViews; a null value leaves them unchanged. The companion bindData writes the same three
 * spans into a given popup's views from outside the observer.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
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
     * Built from popupImplView on first use; both onCreate and the companion bindData read it
     * through this property.
     */
    private val binding:PopupRealliveLiveDataBinding by lazy { PopupRealliveLiveDataBinding.bind(popupImplView) }
    val liveVM by lazy { getVM(LiveViewModel::class.java) }

    override fun getImplLayoutId() = R.layout.popup_reallive_live_data
    override fun getPopupWidth(): Int = ScreenUtils.getAppScreenWidth()

    override fun onCreate() {
        super.onCreate()
        // The popup is the lifecycle owner here, so updates are delivered only while the popup's
        // lifecycle is active.
        liveVM.realtimeData.observe(this, Observer<RealtimeLiveData?> { data ->
            // 三项直播数据：时长、收入、新增粉丝，每项都带说明文字
            data?.let {
                // Each span is the figure, two line breaks, then the caption; setFontSize and
                // setForegroundColor come after the caption is appended, so SpanUtils applies them
                // to the caption only and the figure keeps the view's own style.
                SpanUtils.with(binding.tvDuration).apply {
                    append(it.liveTime.toString())
                    appendLine()
                    appendLine()
                    append("Duration")
                    setFontSize(ConvertUtils.dp2px(10f))
                    setForegroundColor(Color.parseColor("#AAFFFFFF"))
                }.create()

                SpanUtils.with(binding.tvIncome).apply {
                    // giftsSum is nullable and the safe call yields null when it is, and Kotlin's
                    // toString on a null receiver gives the text "null", so that is what this line
                    // shows then.
                    append(it.giftsSum?.formatCount().toString())
                    appendLine()
                    appendLine()
                    append("Income")
                    setFontSize(ConvertUtils.dp2px(10f))
                    setForegroundColor(Color.parseColor("#AAFFFFFF"))
                }.create()

                SpanUtils.with(binding.tvFans).apply {
                    append(it.newFansNum.toString())
                    appendLine()
                    appendLine()
                    append("New fans")
                    setFontSize(ConvertUtils.dp2px(10f))
                    setForegroundColor(Color.parseColor("#AAFFFFFF"))
                }.create()
            }
        })
        // RtmViewModel is used as an object here, not created; its currentAnchorId, turned into
        // text, picks whose figures are fetched.
        val rtmViewModel = RtmViewModel
        val anchorId = rtmViewModel.currentAnchorId.toString()
        liveVM.fetchRealtimeData(anchorId)
        binding.ivClose.click {
            dismiss()
        }
    }

    companion object {
        /** Fills the three figures with their captions, as the realtimeData observer in onCreate does. */
        @JvmStatic fun bindData(popup: RealTimeLiveDataPopup, data: RealtimeLiveData?) {
            // Returns without touching the views when data is null, as the observer's data?.let
            // does.
            data ?: return
            val b = popup.binding
            // Each Triple is destructured into view, text and caption, in the order duration,
            // income, new fans.
            for ((view, value, caption) in listOf(Triple(b.tvDuration, data.liveTime.toString(), "Duration"),
                    Triple(b.tvIncome, data.giftsSum?.formatCount().toString(), "Income"), Triple(b.tvFans, data.newFansNum.toString(), "New fans")))
                SpanUtils.with(view).append(value).appendLine().appendLine().append(caption)
                    .setFontSize(ConvertUtils.dp2px(10f)).setForegroundColor(Color.parseColor("#AAFFFFFF")).create()
        }
    }
}
