/*
 * A centered payment tips dialog with close, cancel and confirm buttons. Each button closes the
 * popup and then runs a WheelPayTipsTask built from this popup and a per-button code. When
 * showCountDown is set, a CountDownWorker started with 10 rewrites the cancel label on each tick
 * and calls onTimeout when it stops.
 */
package com.fenvidex.liveapp.popup

import app.live.actions.WheelPayTipsTask
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lxj.androidktx.AndroidKTX
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.util.CountDownWorker
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRoomPayTicketBinding

class WheelPayTipsPopup(
    context: Context,
    private val showCountDown: Boolean = false,
    private val cancelText: String = AndroidKTX.context.string(R.string.text_cancel),
    val onConfirm: () -> Unit,
    val onTimeout: (() -> Unit)? = null,
) : CenterPopupView(context) {

    private val binding = lazy { PopupRoomPayTicketBinding.bind(popupImplView) }

    private val popupBinding get() = binding.value

    /**
     * Stays null unless showCountDown is true, and it is public so other code can reach the
     * running worker.
     */
    var countDown: CountDownWorker? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_pay_ticket
    }

    override fun onCreate() {
        super.onCreate()
        if (showCountDown) {
            // The worker is bound to the host, so context must be a FragmentActivity or this cast
            // throws. It is started only at the end of onCreate.
            countDown = CountDownWorker(context as FragmentActivity, 10, onTick = { timeLeft ->
                popupBinding.tvCancel.text = String.format(string(R.string.text_cancel_with_count_down), timeLeft)
            }, onStop = {
                onTimeout?.invoke()
            })
        }
        // This runs after the worker is built but before it starts, so cancelText is shown until a
        // tick replaces it.
        popupBinding.tvCancel.text = cancelText

        popupBinding.ivClose.click {
            // The second argument tells the buttons apart: 0 for close, 1 for cancel and 2 for
            // confirm.
            dismissWith(WheelPayTipsTask(this, 0))
        }

        popupBinding.tvCancel.click {
            dismissWith(WheelPayTipsTask(this, 1))
        }

        popupBinding.tvConfirm.click {
            dismissWith(WheelPayTipsTask(this, 2))
        }

        countDown?.start()
    }

    companion object {

        /**
         * Gives other code in the package access to the private lazy binding.
         */
        @JvmStatic
        internal fun bindingOf(popup: WheelPayTipsPopup) = popup.popupBinding
    }
}
