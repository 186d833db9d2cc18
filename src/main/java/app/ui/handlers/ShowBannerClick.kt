/*
 * Opens the banner popup over the user's covers, starting at the tapped position in `banners`.
 */
package app.ui.handlers

import com.fenvidex.liveapp.popup.showBannerPopoup
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.UserCover
import com.lxj.xpopup.core.PopupInfo

class ShowBannerClick(
    private val activity: UserDetailActivity,
    private val banners: List<UserCover>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val popupInfo = PopupInfo()
        val popup = showBannerPopoup(activity, banners, position)
        popup.popupInfo = popupInfo
        popup.show()
    }
}
