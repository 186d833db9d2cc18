/*
 * Feeds LiveData values into the user detail page, and the constructor's mode decides how each
 * value is read. Mode 0 passes a non-null User to the activity's bind method. Any other mode reads
 * a list of rank entries and shows up to three fan avatars as circles, using a placeholder image.
 */
package app.ui.handlers

import androidx.lifecycle.Observer
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.RankInfo
import com.fenvidex.liveapp.vm.User

class UserFansRankObserver(
    private val activity: UserDetailActivity,
    private val mode: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // A null user is ignored, so the views keep their current content.
                val user = value as User?
                if (user != null) {
                    activity.bindUser(user)
                }
            }
            else -> {
                // A null or empty list changes nothing, so views shown by an earlier update stay
                // visible.
                val fansRank = value as List<RankInfo>?
                if (!fansRank.isNullOrEmpty()) {
                    activity.binding.slFansRank.visible()
                    activity.binding.rlFansFirst.visible()
                    activity.binding.ivFansFirst.load(fansRank[0].avatar, R.mipmap.bg_out, isCircle = true)
                    // The size checks reveal one slot for each entry present. For example, a list
                    // of two shows the first and second slots, and entries after the third are
                    // ignored.
                    if (fansRank.size > 1) {
                        activity.binding.rlFansSecond.visible()
                        activity.binding.ivFansSecond.load(fansRank[1].avatar, R.mipmap.bg_out, isCircle = true)
                    }
                    if (fansRank.size > 2) {
                        activity.binding.rlFansThird.visible()
                        activity.binding.ivFansSecond.load(fansRank[2].avatar, R.mipmap.bg_out, isCircle = true)
                    }
                }
            }
        }
    }
}
