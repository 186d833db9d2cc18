/*
 * A centered popup that shows the room cover, a count and a total computed from LiveRoomInfo, and
 * offers report, close, cancel and confirm actions. A ten-second CountDownWorker starts when the
 * popup is created, writes the remaining count onto the cancel button and calls onTimeout when it
 * finishes. Close, cancel and confirm each dismiss the popup with a TicketRoomCountDownTask that
 * receives the worker, this popup and the codes 0, 1 and 2. Report calls onReport and leaves the
 * popup open.
 */
package com.fenvidex.liveapp.popup

import app.live.actions.TicketRoomCountDownTask
import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.string
import com.lxj.androidktx.util.CountDownWorker
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRoomTicketBinding
import com.fenvidex.liveapp.vm.LiveRoomInfo

@SuppressLint("ViewConstructor")
class TicketRoomPopup(
    context: Context,
    val onConfirm: () -> Unit,
    val onTimeout: () -> Unit,
    val onReport: () -> Unit,
) : CenterPopupView(context) {


    /**
     * The layout from getImplLayoutId must already be inflated into popupImplView before first
     * access, so the binding is only used from onCreate onward.
     */
    private val binding by lazy { PopupRoomTicketBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()


        // Counts down 10 seconds on the cancel button, then fires onTimeout
        val countDown = CountDownWorker(
            context as FragmentActivity,
            10,
            onTick = { value -> binding.tvCancel.text = string(R.string.text_watch_video).format(value) },
            onFinished = onTimeout
        )

        with(binding) {
            ivGift.load(LiveRoomInfo.roomCover)
            tvGiftCount.text = "X${LiveRoomInfo.shareUrl}"
            // Both strings are parsed with toInt, which throws NumberFormatException on
            // non-integer text; for example, "3" and "50" show "150".
            tvGiftTotalPrice.text = (LiveRoomInfo.shareUrl.toInt() * LiveRoomInfo.anchorAvatarUrl.toInt()).toString()
            tvReport.click {
                onReport()
            }
            ivClose.click {
                // The worker is passed in rather than stopped here, so the countdown keeps running
                // until the task handles it after the dismiss.
                dismissWith(TicketRoomCountDownTask(countDown,this@TicketRoomPopup,0))
            }

            tvCancel.click {
                dismissWith(TicketRoomCountDownTask(countDown,this@TicketRoomPopup,1))
            }

            tvConfirm.click {
                dismissWith(TicketRoomCountDownTask(countDown,this@TicketRoomPopup,2))
            }

            // Starting last means every click handler is already set when the first tick arrives.
            countDown.start()

        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_room_ticket
}
