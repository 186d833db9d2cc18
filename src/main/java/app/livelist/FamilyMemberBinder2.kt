/*
 * Fills one row of the family member ranking list for places from fourth onward, and
 * RankingDataLoader passes it as the bind callback for that list. Each call writes the place
 * number, name and experience text. It sets up the avatar and level badge with sizes chosen for
 * tablet or phone. A tap on the row opens that member's live room through the owning fragment's
 * activity.
 */
package app.livelist

import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.androidktx.widget.ShapeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.FamilyVM
import com.fenvidex.liveapp.widget.LevelTextView
import com.fenvidex.liveapp.widget.SealUserAvatarView
import app.live.ui3.NumberFormats
import app.live.ui3.RoomJumpHelper

class FamilyMemberBinder2(
    private val owner: RankingFragment,
) : (AdapterViewHolder, FamilyVM.FamilyMemberEntity, Int) -> Unit {
    override fun invoke(
        holder: AdapterViewHolder,
        item: FamilyVM.FamilyMemberEntity,
        position: Int,
    ) {
        // The list bound here begins with the fourth-ranked member, so position 0 is labelled 4,
        // position 1 is labelled 5, and so on.
        holder.findView<ShapeTextView>(R.id.stv_idx).text = "${position + 4}"
        holder.findView<TextView>(R.id.tv_title).text = item.name
        val ex = holder.findView<TextView>(R.id.tv_empirical)
        // The label is the R.string.rank_exp text, then a full-width colon, then the experience
        // value as formatted by NumberFormats.formatCount.
        ex.text = ex.string(R.string.rank_exp) + "：" + NumberFormats.formatCount(item.empirical)
        val svAvatar = holder.findView<SealUserAvatarView>(R.id.sav_avatar)
        // The avatar size (48) and, below, the level size (12) are each computed with AdaptScreenUtils.pt2Px or
        // ConvertUtils.dp2px, depending on DeviceUtils.isTablet().
        svAvatar.setUp(item.avatar, item.userDecorationsVO?.avatarDecorateResourceUrl, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(48f) else ConvertUtils.dp2px(48f), item.isGoodNumber, item.isAgent)
        val dan = holder.findView<LevelTextView>(R.id.ltv)
        dan.applyLevel(item.userGrade, item.userDan, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f))
        // A tap opens the member's live room.
        holder.itemView.click {
            // 房间信息
            RoomJumpHelper
                .openAnchorLive(owner.requireActivity(), item.userId)
        }
    }
}
