/*
 * Binds one ranking row: invoked with the view holder, the RankInfo and its zero-based position,
 * it fills the avatar, position badge, name, hot count, sex icon, level and follow state. The
 * first three positions get a large round avatar with rank artwork and a "TOP.n" label. Every
 * later position gets a decorated avatar next to its number. Sizes use AdaptScreenUtils points on
 * tablets and dp elsewhere. Tapping the follow area runs FollowClickAction for the item, and
 * tapping the row opens the user detail screen for item.id.
 */
package app.livelist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import app.live.ui3.NumberFormats
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.color
import com.lxj.androidktx.core.drawable
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.size
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.statelayout.StateLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.ui.my.UserDetailActivity
import com.fenvidex.liveapp.vm.RankInfo
import com.fenvidex.liveapp.widget.LevelTextView
import com.fenvidex.liveapp.widget.SealUserAvatarView

class RankItemBinder(
    private val adapter: RankListFragment
) : Function3<AdapterViewHolder, RankInfo, Int, Unit> {

    override fun invoke(holder: AdapterViewHolder, item: RankInfo, pos: Int) {
        holder.findView<View>(R.id.contentView).setBackgroundColor(adapter.color(R.color.white))
        holder.findView<View>(R.id.stateLayout).gone()

        // Holders are reused for other positions, so each branch shows its own views and hides the
        // other branch's views. Without that, a row that moves from a top-three slot to a later
        // slot would show both layouts.
        if (pos < 3) {
            holder.findView<View>(R.id.clAvatar).visible()
            holder.findView<View>(R.id.tvPosition).gone()
            holder.findView<View>(R.id.iv_head).gone()

            val iv = holder.findView<ImageView>(R.id.iv_header)
            iv.load(item.avatar, R.mipmap.iv_def_icon, isCircle = true, isCrossFade = true)

            val ivRank = holder.findView<ImageView>(R.id.iv_rank)
            val tv = holder.findView<ShapeTextView>(R.id.tv_top)
            // Only positions 0 to 2 reach this when, so the else branch is position 2 and gets the
            // third-place artwork.
            when (pos) {
                0 -> {
                    ivRank.setImageResource(R.mipmap.gy_pricedy_optx_001)
                    tv.setBackgroundResource(R.mipmap.gy_pricedy_001)
                    tv.text = "TOP.1"
                }
                1 -> {
                    ivRank.setImageResource(R.mipmap.gy_pricedy_optx_002)
                    tv.setBackgroundResource(R.mipmap.gy_pricgy_002)
                    tv.text = "TOP.2"
                }
                else -> {
                    ivRank.setImageResource(R.mipmap.gy_pricedy_optx_003)
                    tv.setBackgroundResource(R.mipmap.gy_pricgy_003)
                    tv.text = "TOP.3"
                }
            }
        } else {
            holder.findView<View>(R.id.clAvatar).gone()
            holder.findView<View>(R.id.iv_head).visible()
            val tv = holder.findView<ShapeTextView>(R.id.tvPosition)
            tv.visible()
            // The shown number is one-based: position 3 displays "4".
            tv.text = (pos + 1).toString()
            // The decoration URL is null when userDecorationsVO is null. The avatar size is 48, in
            // points on tablets and dp otherwise.
            holder.findView<SealUserAvatarView>(R.id.iv_head).setUp(
                item.avatar,
                item.userDecorationsVO?.avatarDecorateResourceUrl,
                (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(48f) else ConvertUtils.dp2px(48f)),
                item.isGoodNumber,
                item.isAgent
            )
        }

        holder.findView<TextView>(R.id.tv_username).text = item.name

        holder.findView<TextView>(R.id.tvHot).apply {
            text = NumberFormats.formatCount(item.empirical)
            // The hot icon sits on the left at 14dp square. The right icon appears only when
            // isCloaking, at 13 by 10 dp, and the top and bottom slots stay empty.
            setCompoundDrawables(
                drawable(R.mipmap.ic_hot)?.size(ConvertUtils.dp2px(14f)),
                null,
                if (item.isCloaking) drawable(R.mipmap.shengyin_icon)?.size(ConvertUtils.dp2px(13f), ConvertUtils.dp2px(10f)) else null,
                null
            )
        }

        holder.findView<ImageView>(R.id.tvSex).setImageResource(item.getSexIcon())

        holder.findView<LevelTextView>(R.id.tvLevel).applyLevel(
            item.userGrade,
            item.userDan,
            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f)
        )

        val slFollow = holder.findView<StateLayout>(R.id.stateLayout)
        val userAdapter = adapter
        holder.findView<ImageView>(R.id.iv_follow).setImageResource(
            if (item.isAttention) R.mipmap.icon_dy_followed
            else R.mipmap.icon_home_follow
        )
        // The follow action receives the item, this row's state layout and the fragment.
        slFollow.click(block = FollowClickAction(item, slFollow, userAdapter))

        // requireContext throws if the fragment is no longer attached when the row is tapped.
        holder.itemView.click {
            UserDetailActivity.start(adapter.requireContext(), item.id)
        }
    }
}
