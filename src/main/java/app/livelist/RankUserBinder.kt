/*
 * Binds one row of the ranking below the podium: the rank number, name, formatted score with hot
 * and optional cloaking icons, gender icon, decorated avatar and a level badge chosen by
 * rankVm.rankScene. Outside the UserRankingByAnchor scene it also binds a follow control. Rows
 * come from LoadRankingAction, which passes the entries after the third, and a tap on a row opens
 * user detail.
 */
package app.livelist

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.drawable
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.size
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.statelayout.StateLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RankInfo
import com.fenvidex.liveapp.vm.RankScene
import com.fenvidex.liveapp.widget.LevelTextView
import com.fenvidex.liveapp.widget.SealUserAvatarView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import app.live.ui3.NumberFormats

class RankUserBinder(private val fragment: RankingFragment) : Function3<AdapterViewHolder, RankInfo, Int, Unit> {
    override fun invoke(holder: AdapterViewHolder, item: RankInfo, position: Int) {
        // The first three places are shown separately, so this list starts at rank 4
        holder.findView<ShapeTextView>(R.id.itemCountNumber).text = (position + 4).toString()
        holder.findView<TextView>(R.id.nickName).text = item.name
        holder.findView<TextView>(R.id.live_card_tv_online).apply {
            text = NumberFormats.formatCount(item.empirical)
            // The icons are sized before setCompoundDrawables because it draws with their bounds.
            // The hot icon is 14 dp on the left, and a 13 by 10 dp icon appears on the right only
            // when isCloaking.
            setCompoundDrawables(
                drawable(R.drawable.anchor_list_icon_hot).size(ConvertUtils.dp2px(14f)), null,
                if (item.isCloaking) {
                    drawable(R.drawable.anchor_riding_icon_current_specil)
                        .size(ConvertUtils.dp2px(13f), ConvertUtils.dp2px(10f))
                } else {
                    null
                },
                null
            )
        }
        holder.findView<ImageView>(R.id.live_card_iv_gender).setImageResource(item.getSexIcon())
        // The avatar size comes from the same DeviceUtils.isTablet() branch used for the level badge below.
        holder.findView<SealUserAvatarView>(R.id.live_card_riv_head)
            .setUp(
                item.avatar,
                item.userDecorationsVO?.avatarDecorateResourceUrl,
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(48f) else ConvertUtils.dp2px(48f),
                item.isGoodNumber,
                item.isAgent
            )

        // Anchor rankings show anchormanGrade and anchormanDan, and other scenes show userGrade
        // and userDan. The badge is 12 pt on tablets and 12 dp elsewhere.
        if (fragment.rankVm.rankScene == RankScene.AnchorRanking) {
            holder.findView<LevelTextView>(R.id.live_card_lv_level)
                .applyLevel(
                    item.anchormanGrade,
                    item.anchormanDan,
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f)
                )
        } else {
            holder.findView<LevelTextView>(R.id.live_card_lv_level)
                .applyLevel(
                    item.userGrade,
                    item.userDan,
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f)
                )
        }
        val stateLayoutAttention = holder.findView<StateLayout>(R.id.stateLayoutAttention)
        // For UserRankingByAnchor the follow control is gone. Otherwise the icon shows
        // icon_attma_checked when isAttention is true, and each tap builds a new
        // ObserveAttentionAction for this item.
        if (fragment.rankVm.rankScene == RankScene.UserRankingByAnchor) {
            stateLayoutAttention.gone()
        } else {
            holder.findView<ImageView>(R.id.ivAttention)
                .setImageResource(if (item.isAttention) R.drawable.icon_attma_checked else R.drawable.immy_icon_detail_down_time_notadd)
            stateLayoutAttention.click { ObserveAttentionAction(item, stateLayoutAttention, fragment).invoke(it) }
        }

        // The row click opens UserDetailActivity through OpenUserDetailAction with item.id.
        holder.itemView.click { OpenUserDetailAction(fragment, item).invoke(it) }
    }
}
