/*
 * Binds one user row for MicUserListFragment: name, decorated avatar, level, nobility icon, sex
 * icon and role badge, plus two click actions that call back into the host. Listeners are set
 * again on every bind, so a recycled row acts on its current user.
 */
package app.live.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.live.ui3.LevelHelper
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.dp
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.SimpleUser
import com.fenvidex.liveapp.widget.LevelTextView
import com.fenvidex.liveapp.widget.SealUserAvatarView

class UserItemBinder(private val host: MicUserListFragment) : (ViewHolder, SimpleUser, Int) -> Unit {
    override fun invoke(holder: ViewHolder, item: SimpleUser, position: Int) {
        holder.getView<TextView>(R.id.name).text = item.name
        holder.getView<SealUserAvatarView>(R.id.avatar).setUp(
            item.avatar,
            item.userDecorationsVO?.avatarDecorateResourceUrl,
            36.dp,
            item.isGoodNumber,
            item.isAgent
        )
        // Row click hands the whole user to onUserSelected and does nothing while that callback is
        // null.
        holder.itemView.click {
            host.onUserSelected?.invoke(item)
        }
        // The "at" button passes only the user id to onKeyword, then posts "ClosePop" whether or
        // not a callback is set.
        holder.getView<View>(R.id.at).click {
            host.onKeyword?.invoke(item.id)
            LiveEventBus.get<Any>("ClosePop").post("")
        }
        holder.getView<LevelTextView>(R.id.level).apply {
            applyLevel(item.userGrade, item.userDan, 14.dp,2.dp)
        }
        val nobility = holder.getView<ImageView>(R.id.nobility)
        // A grade of zero or below hides the icon.
        if (item.nobilityGrade > 0) {
            nobility.setImageResource(LevelHelper.levelIcon(item.nobilityGrade))
            nobility.visible()
        } else {
            nobility.gone()
        }
        // Only the string "1" picks the boy icon; any other value, null included, shows the girl
        // icon.
        holder.getView<ImageView>(R.id.sex).setImageResource(
            if (item.sex == "1") R.mipmap.ic_mic_boy else R.mipmap.ic_mic_girl
        )
        holder.getView<ImageView>(R.id.badge).setImageResource(item.appRoleNumIcon)
    }
}
