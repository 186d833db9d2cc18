/*
 * Shows a centered prompt with the room's per-minute price or a free label, a countdown on the
 * cancel button, and report, close, cancel and confirm actions. A CountDownWorker tied to the
 * hosting FragmentActivity rewrites the cancel label on each tick and calls onTimeout when it
 * finishes. The three buttons pass a PublicRoomCountDownAction, holding the countdown, this popup
 * and a button code, to dismissWith.
 */
package com.fenvidex.liveapp.popup

import app.live.actions.PublicRoomCountDownAction
import android.content.Context
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.util.CountDownWorker
import com.lxj.androidktx.widget.SuperDrawable
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRoomPublicTimeBinding

/**
 * 描述 : 公共
 */
class PublicRoomPopup(
    context: Context,
    val price: String,
    val isFree: Boolean,
    val onConfirm: () -> Unit,
    val onTimeout: () -> Unit,
    val onReport:() -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_room_public_time

    private val binding by lazy { PopupRoomPublicTimeBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        // The context must be a FragmentActivity, or the cast throws. Each tick value fills the
        // format placeholder in player_exit_tip5.
        val countDown = CountDownWorker(
            context as FragmentActivity,
            10,
            updateUi = { binding.tvCancel.text = string(R.string.player_exit_tip5).format(it) },
            activeFinishListener = { onTimeout() }
        )
        // Free rooms get a 14pt label. Paid rooms get a coin icon, a gap of 4 and then the price
        // with "/min" appended, so a price of "20" reads as coin, gap, "20/min".
        if (isFree) {
            binding.tvUnitPrice.setTextSize(TypedValue.COMPLEX_UNIT_PT, 14f)
            binding.tvUnitPrice.text = string(R.string.select_audio_mode6)
        } else {
            // The coin is 14pt square on tablets, converted by AdaptScreenUtils, and 14dp square
            // on other devices; it is centered on the text line.
            SpanUtils.with(binding.tvUnitPrice)
                .appendImage(
                    SuperDrawable()
                        .setBgDrawable(
                            R.drawable.svg_coin, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(14f) else ConvertUtils.dp2px(14f),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(14f) else ConvertUtils.dp2px(14f)
                        ),
                    SpanUtils.ALIGN_CENTER
                )
                .appendSpace(4)
                .append(price)
                .append("/min")
                .create()
        }
        binding.tvReport.click { onReport() }
        // Button codes are 0 for the close icon, 1 for cancel and 2 for confirm.
        binding.ivClose.click { dismissWith(PublicRoomCountDownAction(countDown, this, 0)) }
        binding.tvCancel.click { dismissWith(PublicRoomCountDownAction(countDown, this, 1)) }
        binding.tvConfirm.click { dismissWith(PublicRoomCountDownAction(countDown, this, 2)) }
        // Started last, only after the price display and all click handlers are set up.
        countDown.start()
    }
}
