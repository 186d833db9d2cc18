/*
 * One Observer class serves three MainActivity data sources, and kind decides how the value is
 * read. Kinds 0 and 1 are matched exactly, and every other kind is handled as a check-in state.
 * Each branch casts the value to the type its source emits.
 */
package app.ui.handlers2

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.popup.CheckInPopup
import com.fenvidex.liveapp.ui.MainActivity
import com.fenvidex.liveapp.vm.CheckInInfo

/**
 * MainActivity's observers: kind 0 the network type (a toast on Wi-Fi or mobile data), kind 1 the
 * unread notice count (badge of the bottom bar), kind 2 the check-in state (the check-in popup
 * until today is signed in).
 */
class MainObserver(@JvmField val activity: MainActivity, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Ethernet is treated like Wi-Fi. Any other type, or a null value, shows no toast.
            0 -> when (value as NetworkUtils.NetworkType?) {
                NetworkUtils.NetworkType.NETWORK_WIFI, NetworkUtils.NetworkType.NETWORK_ETHERNET ->
                    ToastUtils.showShort(activity.string(R.string.wifi_network_toast))
                NetworkUtils.NetworkType.NETWORK_5G, NetworkUtils.NetworkType.NETWORK_4G,
                NetworkUtils.NetworkType.NETWORK_3G, NetworkUtils.NetworkType.NETWORK_2G ->
                    ToastUtils.showShort(activity.string(R.string.mobile_network_toast))
                else -> {}
            }
            1 -> {
                // A null count is read as zero and hides the badge. Counts above 99 are capped:
                // 150 shows as "99+", while 42 shows as "42".
                val count = value as Int? ?: 0
                val badge = MainActivity.bindingOf(activity).tvUnread
                if (count > 0) {
                    badge.text = if (count > 99) "99+" else count.toString()
                    badge.visible()
                } else {
                    badge.gone()
                }
            }
            else -> {
                // A null state ends handling without a popup. The popup is shown again for each
                // new value while todaySignedin is false.
                val info = value as CheckInInfo? ?: return
                if (!info.todaySignedin) CheckInPopup.show(activity, info)
            }
        }
    }
}
