/*
 * Binds one of the three podium slots built by LoadRankingAction, where position 0 holds second
 * place, 1 holds first and 2 holds third. Entries with no id are made invisible. Every other entry
 * gets padding, a level badge chosen by rankVm.rankScene, and avatar, name, score and optional ID
 * in darkMode colours. It also gets slot-specific images and a TOP label, a follow button unless
 * the scene is UserRankingByAnchor, and a click that opens user detail.
 */
package app.livelist

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import app.live.ui3.NumberFormats
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.drawable
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.size
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.ShapeTextView
import com.lxj.statelayout.StateLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RankInfo
import com.fenvidex.liveapp.vm.RankScene
import com.fenvidex.liveapp.widget.LevelTextView

class RankTopItemBinder(
    private val showTopPadding: Boolean,
    private val fragment: RankingFragment,
    private val darkMode: Boolean,
    private val showId: Boolean,
) : Function3<AdapterViewHolder, RankInfo, Int, Unit> {
    override fun invoke(holder: AdapterViewHolder, item: RankInfo, position: Int) {
        if (item.id.isNullOrEmpty()) {
            // invisible rather than gone keeps the slot's space, so the other podium entries stay
            // in their columns.
            holder.itemView.invisible()
        } else {
            holder.itemView.visible()
            // The middle slot (first place) has no top padding unless showTopPadding is set
            val vPadding = if (!showTopPadding && position == 1) 0 else {
                // Tablets measure in pt through AdaptScreenUtils and other devices in dp; for
                // example, a phone at density 3 gets 54 px.
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(18f) else ConvertUtils.dp2px(18f)
            }
            // Only the top padding changes; the left, right and bottom padding keep whatever the
            // layout gave them.
            holder.itemView.setPadding(
                holder.itemView.paddingLeft,
                vPadding, holder.itemView.paddingRight, holder.itemView.paddingBottom
            )

            // Anchor rankings show anchormanGrade and anchormanDan, and every other scene shows
            // userGrade and userDan. The badge is 12 pt on tablets and 12 dp elsewhere.
            if (fragment.rankVm.rankScene == RankScene.AnchorRanking) {
                holder.findView<LevelTextView>(R.id.live_card_lv_level).applyLevel(
                    item.anchormanGrade, item.anchormanDan, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(
                        12f
                    )
                )
            } else {
                holder.findView<LevelTextView>(R.id.live_card_lv_level).applyLevel(
                    item.userGrade, item.userDan, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(
                        12f
                    )
                )
            }
            holder.findView<ImageView>(R.id.iv_image1).load(
                item.avatar, R.drawable.ic_avatar_default,
                isCircle = true,
                isLoadHead = true
            )
            holder.findView<ImageView>(R.id.live_card_iv_gender).setImageResource(item.getSexIcon())
            holder.findView<TextView>(R.id.nickName).apply {
                text = item.name
                if (darkMode) {
                    // darkMode selects black text and otherwise white, and the same choice is
                    // repeated for the score and ID texts.
                    setTextColor(Color.parseColor("#000000"))
                } else {
                    setTextColor(Color.WHITE)
                }
            }
            holder.findView<TextView>(R.id.live_card_tv_online).apply {
                text = NumberFormats.formatCount(item.empirical)
                if (darkMode) {
                    setTextColor(Color.parseColor("#000000"))
                } else {
                    setTextColor(Color.WHITE)
                }
                // setCompoundDrawables draws with each drawable's own bounds, so both icons are
                // sized first. The hot icon is 14 dp on the left, and a 13 by 10 dp icon appears
                // on the right only when isCloaking.
                setCompoundDrawables(
                    drawable(R.drawable.anchor_list_icon_hot).size(ConvertUtils.dp2px(14f)),
                    null,
                    if (item.isCloaking) {
                        drawable(R.drawable.anchor_riding_icon_current_specil)
                            .size(ConvertUtils.dp2px(13f), ConvertUtils.dp2px(10f))
                    } else {
                        null
                    },
                    null
                )
            }

            holder.findView<TextView>(R.id.tv_id).apply {
                // When showId is false the ID line is gone, not just hidden, so it takes no space.
                if (showId.not()) {
                    gone()
                } else {
                    visible()
                    text = "ID: ${item.id}"
                    if (darkMode) {
                        setTextColor(Color.parseColor("#000000"))
                    } else {
                        setTextColor(Color.WHITE)
                    }
                }
            }


            // Each of the three when blocks below maps slot 0 to second-place art, 1 to
            // first-place art and any other position to third-place art, matching the order
            // LoadRankingAction builds.
            holder.findView<ImageView>(R.id.iv_image2).setImageResource(
                when (position) {
                    0 -> R.drawable.icon_haorankitem_2
                    1 -> R.drawable.icon_haorankitem_1
                    else -> R.drawable.icon_haorankitem_3
                }
            )
            holder.findView<ImageView>(R.id.iv_image1).setBackgroundResource(
                when (position) {
                    0 -> R.drawable.icon_haorankitem_7
                    1 -> R.drawable.icon_haorankitem_5
                    else -> R.drawable.icon_haorankitem_10
                }
            )
            holder.findView<ShapeTextView>(R.id.single_line_tv_shape).setBackgroundResource(
                when (position) {
                    0 -> R.drawable.icon_haorankitem_8
                    1 -> R.drawable.icon_haorankitem_4
                    else -> R.drawable.icon_haorankitem_9
                }
            )

            // The labels follow the same mapping, so the middle slot reads TOP.1.
            holder.findView<ShapeTextView>(R.id.single_line_tv_shape).text = when (position) {
                0 -> "TOP.2"
                1 -> "TOP.1"
                else -> "TOP.3"
            }

            val stateLayoutAttention = holder.findView<StateLayout>(R.id.stateLayoutAttention)
            // The follow control is hidden for UserRankingByAnchor. In other scenes it is shown
            // with its current icon, and each tap hands this item to a new ObserveAttentionAction.
            if (fragment.rankVm.rankScene == RankScene.UserRankingByAnchor) {
                stateLayoutAttention.gone()
            } else {
                stateLayoutAttention.visible()
                visibleAttentionIcon(holder, item)
                stateLayoutAttention.click { ObserveAttentionAction(item, stateLayoutAttention, fragment).invoke(it) }
            }

            // Tapping the cell outside the follow control opens the user's detail page.
            holder.itemView.click { OpenUserDetailAction(fragment, item).invoke(it) }
        }
    }

    /**
     * Chooses the added or not-added icon from item.isAttention as it stands when the cell is
     * bound.
     */
    private fun visibleAttentionIcon(holder: AdapterViewHolder, item: RankInfo) {
        holder.findView<ImageView>(R.id.ivAttentionTop)
            .setImageResource(if (item.isAttention) R.drawable.immy_icon_detail_down_time_added else R.drawable.immy_icon_detail_down_time_notadd)
    }
}
