/*
 * Routes three kinds of LiveData values into the Google recharge page, and the constructor's mode
 * decides how each value is read. Mode 0 takes a first-recharge status string, stores it on the
 * activity, pushes it into the recharge fragment's price list, then refreshes the activity's icon.
 * Mode 1 turns a list of ads into banner pages. Any other mode treats the value as wallet info and
 * writes the balance text.
 */
package app.ui.handlers

import android.graphics.Rect
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.fenvidex.liveapp.ui.my.GoogleRechargeActivity
import com.fenvidex.liveapp.vm.Ad
import com.fenvidex.liveapp.vm.WalletInfo
import com.youth.banner.Banner
import app.live.ui3.GiftBannerAdapter
import app.live.ui3.formatLong

/** Applies status updates, Ads, and wallet info to the recharge page. */
internal class GoogleRechargeObserver(
    private val activity: GoogleRechargeActivity,
    private val mode: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null status returns at once. "0" sets firstIconVisible to true and "1" sets it
                // to false. A non-numeric string makes toInt throw NumberFormatException.
                val status = value as String? ?: return
                activity.firstIconVisible = status.toInt() == 0
                // Only the first GoogleRechargeFragment in the list is updated. If there is none,
                // the method returns before updateFirstIconVisibility, so the activity icon is not
                // refreshed either.
                val fragment = activity.fragments.firstOrNull { it is GoogleRechargeFragment } ?: return
                (fragment as GoogleRechargeFragment).apply {
                    // The qualified this is needed because inside apply a bare this means the
                    // fragment.
                    isFirstRecharge = this@GoogleRechargeObserver.activity.firstIconVisible
                    refreshPriceList()
                }
                activity.updateFirstIconVisibility()
            }
            1 -> {
                val ads = value as ArrayList<Ad>? ?: return
                val banner = activity.childBinding.banner as Banner<Any, GiftBannerAdapter>
                banner.setAdapter(
                    GiftBannerAdapter(
                        list = ads.map { it.imgUrlCommon }.toMutableList<Any?>(),
                        margin =
                            Rect(
                                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f),
                                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(4f) else ConvertUtils.dp2px(4f),
                                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f),
                                0,
                            ),
                        cornerRadius = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f),
                        onItemClick = GoogleRechargeActivity.AdClickListener(ads, activity),
                    )
                )
            }
            else -> activity.childBinding.tvBalance.text =
                (value as WalletInfo?)?.accountBalance?.formatLong() ?: "0"
        }
    }
}
