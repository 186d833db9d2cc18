/*
 * Full-screen popup that shows a list of user covers in a banner, opening at the given position.
 * The adapter is created lazily, with a click handler that closes this popup, center-fit images
 * and long press enabled. onCreate attaches an indicator, a lifecycle observer and the adapter,
 * then jumps to the starting page.
 */
package com.fenvidex.liveapp.popup

import app.live.ui3.CoverBannerAdapter2
import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupShowBannerBinding
import com.fenvidex.liveapp.vm.UserCover
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

class showBannerPopoup(
    context: Context,
    list: List<UserCover>,
    val position: Int
) : FullScreenPopupView(context) {

    /**
     * Bound on first use, which happens in onCreate after the popup's layout is in place.
     */
    private val binding by lazy { PopupShowBannerBinding.bind(popupImplView) }
    val bannerAdapter: CoverBannerAdapter2 by lazy {
        CoverBannerAdapter2(
            list,
            onItemClick = BannerPageSelectedAction(this),
            fitCenter = true,
            longClickEnabled = true
        )
    }

    override fun getImplLayoutId(): Int = R.layout.popup_show_banner

    /**
     * Width is taken as the full screen width.
     */
    override fun getPopupWidth(): Int {
        return com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()

        // banner
        binding.banner.setIndicator(RectangleIndicator(context))
        // Ties the banner to this popup's lifecycle so the banner's playback follows the popup.
        binding.banner.addBannerLifecycleObserver(this)
        (binding.banner as Banner<UserCover, CoverBannerAdapter2>).setAdapter(bannerAdapter)
        // The jump happens after the adapter is set, so the page exists, and false skips the
        // scroll animation.
        binding.banner.setCurrentItem(position, false)
    }

}
