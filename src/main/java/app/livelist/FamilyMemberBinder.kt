/*
 * Fills one ranking row for a family member, as a function object that the adapter calls with the
 * row holder, the entity and a type index. The type index picks every piece of rank artwork: 0 is
 * first place, 1 is second, and any other value falls back to the third-place images. Entries with
 * a null or empty userId are hidden; all others get an avatar, a name colour, rank images, a
 * contribution line and a click handler built from the hosting RankingFragment.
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
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.invisible
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.FamilyVM

class FamilyMemberBinder(
    private val showTopPadding: Boolean,
    private val context: RankingFragment,
    private val isDarkText: Boolean,
) : (AdapterViewHolder, FamilyVM.FamilyMemberEntity, Int) -> Unit {
    override fun invoke(
        holder: AdapterViewHolder,
        t: FamilyVM.FamilyMemberEntity,
        type: Int
    ) {

        // invisible rather than gone keeps the row's space, so an empty place still holds its size
        // in the layout.
        if (t.userId.isNullOrEmpty()) {
            holder.itemView.invisible()
        } else {
            holder.itemView.visible()
            // Only the top padding changes: type 1 without showTopPadding gets 0, and every other
            // case gets 18 units, converted with pt2Px on tablets and dp2px otherwise; setting it
            // on each bind keeps reused holders from keeping an old value.
            holder.itemView.setPadding(
                holder.itemView.paddingLeft,
                if (type == 1 && !showTopPadding) {
                    0
                } else {
                    if (DeviceUtils.isTablet())
                        AdaptScreenUtils.pt2Px(18f) else
                        ConvertUtils.dp2px(18f)
                },
                holder.itemView.paddingRight,
                holder.itemView.paddingBottom
            )

            holder.findView<ImageView>(R.id.rivIcon).load(
                t.avatar,
                placeholderResId = R.drawable.ic_user_default2,
                isCircle = true,
                isCrossFade = true
            )
            holder.findView<TextView>(R.id.tvName).text = t.name
            // Black text when isDarkText is set, white otherwise.
            holder.findView<TextView>(R.id.tvName).setTextColor(if (isDarkText) Color.parseColor("#000000") else Color.WHITE)
            holder.findView<ImageView>(R.id.ivRank).setImageResource(
                when (type) {
                    0 -> R.drawable.no1
                    1 -> R.drawable.no2
                    else -> R.drawable.no3
                }
            )
            holder.findView<ImageView>(R.id.rivIcon).setBackgroundResource(
                when (type) {
                    0 -> R.drawable.ic_rank_1
                    1 -> R.drawable.ic_rank_2
                    else -> R.drawable.ic_rank_3
                }
            )
            holder.findView<ImageView>(R.id.ivCrown).setImageResource(
                when (type) {
                    0 -> R.drawable.crown1
                    1 -> R.drawable.crown2
                    else -> R.drawable.crown3
                }
            )

            holder.findView<ImageView>(R.id.ivLevel).setImageResource(
                when (type) {
                    0 -> R.drawable.icon_top1
                    1 -> R.drawable.icon_top2
                    else -> R.drawable.icon_top3
                }
            )


            // The text reads as the contribution label and a colon, then the formatted empirical
            // value on a second line.
            holder.setText(
                R.id.tvCount,
                context.string(R.string.online_room_pop_contribution) + ":" + "\n" + NumberFormats.formatCount(
                    t.empirical
                )
            )

            // The listener is replaced on every bind, so a reused row opens the entity it now
            // shows.
            holder.itemView.click(
                FamilyMemberClick(
                    context,
                    t
                )
            )
        }

    }
}
